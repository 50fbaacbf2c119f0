/*
 * Callback that, when the composer check on its flags passes, wraps MepsLocationListContent for
 * the stored fragment in y1.i_2.c with id -29709253. It renders that inside AppTheme with false
 * and flags 48, and otherwise calls composer.H.
 */
package app.location.picker;

import com.cymedor.android.feature_onboarding.ui.select_meps_location.SelectMepsLocationFragment;

import f90.Function2;

import q80.Unit;

public final class MepsLocationContent implements Function2 {
    public final SelectMepsLocationFragment fragment;

    public MepsLocationContent(final SelectMepsLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final q1.p_2 composer = (q1.p_2) o;
        final int changed = (Integer) o2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-29709253, new MepsLocationListContent(this.fragment), composer), composer, 48);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
