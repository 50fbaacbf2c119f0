/*
 * Wraps ShipDateScreenBody for the same fragment in AppTheme with false as the first argument,
 * passing the body through y1.i_2.c with the fixed key -684173049; when r returns false, H is
 * called and no theme is emitted.
 */
package app.onboarding6;

import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.RecruitShipDateFragment;

import f90.p_2;

import q80.w_2;

public final class ShipDateScreenContent implements p_2 {
    public final RecruitShipDateFragment $fragment;

    public ShipDateScreenContent(RecruitShipDateFragment recruitShipDateFragment) {
        this.$fragment = recruitShipDateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-684173049, new ShipDateScreenBody(this.$fragment), composer), composer, 48);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
