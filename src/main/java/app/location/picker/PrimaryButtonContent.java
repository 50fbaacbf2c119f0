/*
 * Three-argument callback that reads only the composer from its second argument. It calls s8_2.b
 * with i1.i_2.a(), a modifier from b_2.m with 28, and the primary-active button color.
 */
package app.location.picker;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f90.Function3;

import app.ui6.s8_2;

import q80.Unit;

public final class PrimaryButtonContent implements Function3 {

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final q1.p_2 composer = (q1.p_2) o2;
        s8_2.b(i1.i_2.a(), null, androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 28),
                CymedorColor.ButtonPrimaryActive.getColor(composer, 6), composer, 432, 0);
        return Unit.INSTANCE;
    }
}
