/*
 * Applies the app theme around ElraDorContent: invoke wraps a new ElraDorContent for the fragment
 * with i_2.c under a fixed int key and hands it to AppTheme, or calls composer.H() when composer.r
 * returns false.
 */
package hilt.fragment;

import androidx.appcompat.widget.AppThemeKt;

import f90.p_2;

import q80.w_2;

import app.compose.util.i_2;

public final class ScreenContent implements p_2 {
    public final ElraDorFragment $fragment;

    public ScreenContent(ElraDorFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q1.p_2 composer = (q1.p_2) composerValue;
        int changed = (Integer) changedValue;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            AppThemeKt.AppTheme(false, i_2.c(1047120410,
                    new ElraDorContent(this.$fragment), composer), composer, 48);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
