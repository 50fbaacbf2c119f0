/*
 * Adapts InviteHeaderCard to a two-argument function. It forwards the stored modifier,
 * onTabSelected and selectedTab with hm.a_2.f(49) and ignores the received Integer.
 */
package app.ui3;

import com.cymedor.android.features.referral.ui.components.InviteHeaderTabItem;

import q80.w_2;

public final class InviteTabsHost implements f90.p_2 {
    public final f2.j_2 modifier;
    public final InviteHeaderTabItem selectedTab;
    public final f90.l_2 onTabSelected;

    /**
     * Parameters arrive with onTabSelected before selectedTab, and changed is not kept.
     */
    public InviteTabsHost(f2.j_2 modifier, f90.l_2 onTabSelected, InviteHeaderTabItem selectedTab, int changed) {
        this.modifier = modifier;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
    }

    @Override // f90.p_2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2)obj;
        ((Integer)obj2).intValue();
        InviteHeaderKt.InviteHeaderCard(this.modifier, this.onTabSelected, this.selectedTab, composer, hm.a_2.f(49));
        return w_2.a;
    }
}
