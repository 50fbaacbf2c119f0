/*
 * Adapts a two-argument invoke to ContactComponents.ContactList: it casts the first argument to
 * q1.p_2 and passes the stored items, onClick and the value of hm.a_2.f(49).
 */
package app.compose.referrals;

import java.util.List;

public final class RecruitListLambda implements f90.p_2 {
    public final List items;
    public final f90.a_2 onClick;

    public RecruitListLambda(int changed, f90.a_2 onClick, List items) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int updatedFlags = hm.a_2.f(49);
        ContactComponents.ContactList(items, onClick, composer, updatedFlags);
        return q80.w_2.a;
    }
}
