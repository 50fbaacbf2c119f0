/*
 * Forwards its captured title resource, title, subtitle and ActionDispatcher to
 * CartBannerComposables.showCartBanner each time it is invoked.
 */
package app.checkout;

import app.dispatch.ActionDispatcher;

public final class ShippingFieldSection implements f90.p_2 {
    public final int titleRes;
    public final String title;
    public final String subtitle;

    public final ActionDispatcher fieldState;

    /**
     * flags is accepted but not stored.
     */
    public ShippingFieldSection(int titleRes, String title, String subtitle, ActionDispatcher fieldState, int flags) {
        this.titleRes = titleRes;
        this.title = title;
        this.subtitle = subtitle;
        this.fieldState = fieldState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only unboxed; the int passed on comes from hm.a_2.f(1) instead.
        int i = hm.a_2.f(1);
        CartBannerComposables.showCartBanner(this.titleRes, this.title, this.subtitle, this.fieldState, composer, i);
        return q80.w_2.a;
    }
}
