/*
 * Draws the back arrow icon by passing it to s8_2.b, described by the back_arrow string and tinted
 * with the TextDefault color.
 */
package app.letter.tracking;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;

import app.ui6.s8_2;

public final class BackArrowContent implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Drawing happens only when composer.r returns true. Its arguments are the int's low bit
        // and whether the low two bits differ from 2, so an int of 2 gives r(0, false). When r
        // returns false, H() runs instead.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            s2.d_2 icon = g1.a_2.a();
            String description = l3.e_2.f(composer, R.string.back_arrow);
            long color = CymedorColor.TextDefault.getColor(composer, 6);
            s8_2.b(icon, description, k2_2.f(f2.j_2.a_2.b, 8), color, composer, 384, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
