/*
 * Draws an icon with a text label through s8_2.b, using a modifier from b_2.m with 36. Both the
 * icon and the text take one colour: TextDefault when highlighted is true and BorderSecondary
 * otherwise. If r returns false, H is called instead.
 */
package app.torlenia.ui;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.s8_2;

public final class HighlightedIconLabel implements Function2 {
    public final s2.d_2 icon;
    public final String text;
    public final boolean highlighted;

    public HighlightedIconLabel(s2.d_2 imageVector, String s, boolean b) {
        super();
        this.icon = imageVector;
        this.text = s;
        this.highlighted = b;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        q1.p_2 composer = (q1.p_2) o1;
        int int1 = (Integer) o2;
        // This check uses mask 3 against 2 rather than 17 against 16. It is false only when the
        // low two bits are 10, for example int1 = 2 or 6.
        if (composer.r(int1 & 1, (int1 & 3) != 2)) {
            final f2.j_2 modifier = androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 36);

            CymedorColor color;
            if (this.highlighted) {
                composer.O(1281036719);
                color = CymedorColor.TextDefault;
            } else {
                composer.O(1281038031);
                color = CymedorColor.BorderSecondary;
            }
            long textAndIconColor = color.getColor(composer, 6);
            composer.I();

            // The label goes in the second position and the modifier in the third; 384 and 0 are
            // passed unchanged.
            s8_2.b(this.icon, this.text, modifier, textAndIconColor, composer, 384, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
