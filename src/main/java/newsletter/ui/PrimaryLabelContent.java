/*
 * Draws the stored text with uj_2.b. It uses the PrimaryActive color and a modifier from
 * k2_2.g(10, 4). Its style is copied from the o style of the value read through
 * composer.D(im_2.a), with c4.u_2.e(12) and u3.a0_2.i substituted by q3.d2_2.a.
 */
package newsletter.ui;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class PrimaryLabelContent implements f90.p_2 {
    public final String text;

    public PrimaryLabelContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = (Integer) changedArg;
        // The second argument is false only when bits 0–1 of changedArg equal 2. When r returns
        // false, only composer.H() runs and no text is drawn.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2 padding = k2_2.g(10, 4, f2.j_2.a_2.b);
            long color = CymedorColor.PrimaryActive.getColor(composer, 6);
            q3.d2_2 baseStyle = ((hm_2) composer.D(im_2.a)).o;
            q3.d2_2 textStyle = q3.d2_2.a(baseStyle, 0L, c4.u_2.e(12), u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777209);
            uj_2.b(this.text, padding, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
