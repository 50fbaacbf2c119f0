/*
 * Passes d0.m.b, built from the BackgroundSecondary color, to j0.o_2.a. It calls H() instead when
 * composer.r, given the int's low bit and low-two-bit test, returns false.
 */
package app.letter.tracking;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import m2.b1_2;

public final class BackgroundContent implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            j0.o_2.a(d0.m.b(androidx.compose.foundation.layout.b_2.c, CymedorColor.BackgroundSecondary.getColor(composer, 6), b1_2.a), composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
