/*
 * Draws a text block inside a BoxWithConstraints scope. Its font size and margins are proportional
 * to the scope's i() and k() values, and its line height is derived from the font size.
 */
package welnerel;

import j0.k2_2;

public final class TextBoxLambda implements f90.q_2 {
    public final String $text;

    public TextBoxLambda(String str) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.z_2 BoxWithConstraints = (j0.z_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = ((Integer) obj3).intValue();
        BoxWithConstraints.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.N(BoxWithConstraints) ? 4 : 2;
        }
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            float scaledSize = BoxWithConstraints.i() * 0.021f;
            // The size is 2.1% of i() with a floor of 7: i()=200 gives 4.2, raised to 7, while
            // i()=400 gives 8.4.
            long fontSize = c4.u_2.f(4294967296L, scaledSize < 7.0f ? 7.0f : scaledSize);
            c4.u_2.a(fontSize);
            // line height is one and a half times the font size, in the same unit
            long lineHeight = c4.u_2.f(0xff00000000L & fontSize, c4.t_2.c(fontSize) * 1.5f);
            // The k2_2.i arguments after the base modifier are 8% of i(), 12% of k(), 8% of i()
            // and 1.5% of k(), in that order.
            AddressBlock.drawText(this.$text, fontSize, k2_2.i(androidx.compose.foundation.layout.b_2.c, BoxWithConstraints.i() * 0.08f, BoxWithConstraints.k() * 0.12f, BoxWithConstraints.i() * 0.08f, BoxWithConstraints.k() * 0.015f), null, 0L, lineHeight, null, composer, 0, 88);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
