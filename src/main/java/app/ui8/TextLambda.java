/*
 * Draws the captured string $it as text, with all other text arguments passed as zero or null.
 */
package app.ui8;

import app.ui6.uj_2;

public final class TextLambda implements f90.p_2 {
    public final String $it;

    public TextLambda(String it) {
        $it = it;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((q1.p_2) p1, ((Integer) p2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // When i & 3 equals 2, only H is called; any other value draws the text.
        if (composer.r(i & 1, (i & 3) != 2)) {
            uj_2.b(
                $it,
null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                0,
                0, null, null,
                composer,
                0, 0,
                262142);
        } else composer.H();
    }
}
