/*
 * Renders text with StyledText using the j style of the typography read through im_2.a, recolored
 * with the stored color and weighted with u3.a0_2.j.
 */
package app.ui8;

import app.ui6.hm_2;
import app.ui6.im_2;

public final class TitleTextContent implements f90.q_2 {
    public final String text;
    public final long color;

    public TitleTextContent(String str, long color) {
        this.text = str;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        // The check fails only when bit 0x10 is set and bit 0x1 is clear, for example 16, and then
        // composer.H runs instead.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            q3.d2_2 bodyStyle = ((hm_2) composer.D(im_2.a)).j;
            u3.a0_2 fontWeight = u3.a0_2.j;
            q3.d2_2 textStyle = q3.d2_2.a(bodyStyle, this.color, 0L, fontWeight, null, null, 0L, null, 3, 0L, null, null, 16744442);
            StyledTextKt.StyledText(this.text, textStyle, null, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
