/*
 * Adapts InviteHeaderTab to a two-argument function: invoke takes the composer and an Integer that
 * it unboxes but does not use, then renders the stored tab, click handler and width.
 */
package app.ui3;

import com.cymedor.android.features.referral.ui.components.InviteHeaderTabItem;

import q80.w_2;

public final class InviteTabRow implements f90.p_2 {
    public final float width;
    public final InviteHeaderTabItem tab;
    public final f90.a_2 onClick;

    public InviteTabRow(InviteHeaderTabItem tab, f90.a_2 onClick, float width, int changed) {
        this.tab = tab;
        this.onClick = onClick;
        this.width = width;
    }

    @Override // f90.p_2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2)obj;
        ((Integer)obj2).intValue();
        // The last argument is always hm.a_2.f(1), not the Integer that was received.
        InviteHeaderKt.InviteHeaderTab(this.tab, this.onClick, this.width, composer, hm.a_2.f(1));
        return w_2.a;
    }
}
