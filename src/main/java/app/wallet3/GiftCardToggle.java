/*
 * Passes the stored flag to GiftCardOverviewScreenKt.GiftCardCarousel with flags from hm.a_2.f(1).
 * GiftCardsScaffold calls the same function directly with its showBanner value.
 */
package app.wallet3;

public final class GiftCardToggle implements f90.p_2 {
    public final boolean showDivider;

    public GiftCardToggle(boolean showDivider, int changed) {
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q1.p_2 composer = (q1.p_2) composerObject;
        int flags = hm.a_2.f(1);
        GiftCardOverviewScreenKt.GiftCardCarousel(showDivider, composer, flags);
        return q80.w_2.a;
    }
}
