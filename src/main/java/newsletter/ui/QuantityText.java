/*
 * Emits the second invoke argument as decimal text in the BackgroundPrimary color, styled from the
 * n field of the hm_2 value read through composer.D(im_2.a) with weight u3.a0_2.j.
 */
package newsletter.ui;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class QuantityText implements f90.r_2 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The first and fourth arguments are unused. String.valueOf turns 12 into "12" and keeps
        // the sign of a negative count, so -3 gives "-3".
        int count = (Integer) o1;
        q1.p_2 composer = (q1.p_2) o2;
        String text = String.valueOf(count);
        q3.d2_2 style = q3.d2_2.a(((hm_2) composer.D(im_2.a)).n, 0L, 0L, u3.a0_2.j, null, null, 0L, null, 0, 0L,
                null, null, 16777211);
        uj_2.b(text, null, CymedorColor.BackgroundPrimary.getColor(composer, 6), null, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
        return q80.w_2.a;
    }
}
