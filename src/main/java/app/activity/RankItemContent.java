/*
 * Renders one rank row by passing the rank and its click callback to RankRow; the incoming int and
 * the constructor's last int are both ignored.
 */
package app.activity;

import com.cymedor.android.data.model.Rank;

import q80.w_2;

public final class RankItemContent implements f90.p_2 {

    public final Rank rank;
    public final f90.a_2 onClick;

    public RankItemContent(Rank rank, f90.a_2 onClick, int i) {
        this.rank = rank;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        int intValue = hm.a_2.f(1);
        ChangeRankScreenKt.RankRow(rank, onClick, composer, intValue);
        return w_2.a;
    }
}
