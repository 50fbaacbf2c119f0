/*
 * Calls AppTheme with the stored enabled flag and inner content; the flags always come from
 * hm.a_2.f(49), whatever mask the caller passes as the second argument.
 */
package app.typography;

import androidx.appcompat.widget.AppThemeKt;

import f90.p_2;

import q80.w_2;

import app.compose.util.h_2;

public final class ShipDateContentWrapper implements p_2 {
    public final boolean $enabled;
    public final h_2 $innerContent;

    public ShipDateContentWrapper(boolean enabled, h_2 innerContent, int i) {
        this.$enabled = enabled;
        this.$innerContent = innerContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changedFlags = hm.a_2.f(49);
        AppThemeKt.AppTheme(this.$enabled, this.$innerContent, composer, changedFlags);
        return w_2.a;
    }
}
