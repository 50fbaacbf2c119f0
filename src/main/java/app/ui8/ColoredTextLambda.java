/*
 * Draws one line of styled text in a caller-chosen color, using the Rubik style k with font weight
 * j.
 */
package app.ui8;

import app.typography.RubikTypography;

public final class ColoredTextLambda implements f90.q_2 {
    public final String $text;
    public final long $color;

    public ColoredTextLambda(String text, long color) {
        this.$text = text;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((j0.a3_2) p1, (q1.p_2) p2, ((Integer) p3).intValue());
        return q80.w_2.a;
    }

    public final void invoke(j0.a3_2 rowScope, q1.p_2 composer, int i) {
        // i = 16 leads only to H; i = 17 draws the text.
        if (composer.r(i & 1, (i & 17) != 16)) {
            q3.d2_2 textStyle = RubikTypography.typography.k;
            u3.a0_2 fontWeight = u3.a0_2.j;
            // The captured color and weight j replace those of style k before StyledText is
            // called.
            StyledTextKt.StyledText($text, q3.d2_2.a(textStyle, $color, 0L, fontWeight, null, null, 0L, null, 3, 0L, null, null, 0xFF7FFA), null, composer, 0);
        } else {
            composer.H();
        }
    }
}
