/*
 * Draws the fixed label "Ok" using theme style h with the ButtonPrimaryActive color, font size 16
 * and weight j.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class OkButtonLambda implements f90.q_2 {
    public OkButtonLambda() {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((j0.a3_2) p1, (q1.p_2) p2, ((Integer) p3).intValue());
        return q80.w_2.a;
    }

    public final void invoke(j0.a3_2 rowScope, q1.p_2 composer, int i) {
        // When i & 17 equals 16, only H is called; any other value draws the label.
        if (composer.r(i & 1, (i & 17) != 16)) {
            // The style is field h of the hm_2 object that composer.D returns for im_2.a.
            q3.d2_2 style = ((hm_2) composer.D(im_2.a)).h;
            u3.a0_2 fontWeight = u3.a0_2.j;
            long size = c4.u_2.e(16);
            uj_2.b(
"Ok",
null,
0L,
null,
0L,
null,
null,
0L,
null,
null,
0L,
0,
false,
 0,
 0,
                null, q3.d2_2.a(style, CymedorColor.ButtonPrimaryActive.getColor(composer, 6), size, fontWeight, null, null, 0L,
                null, 0, 0L, null, null, 16777208), composer, 0, 0, 131070);
        } else composer.H();
    }
}
