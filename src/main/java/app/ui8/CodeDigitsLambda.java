/*
 * Lays out $digitCount cells for code entry in one full-width layout node, one character of
 * $digits per cell. The cell just past the entered digits gets a thicker border in the active
 * color, so the cells show progress as digits arrive. All cells are children of the same node,
 * which t() ends after the loop.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class CodeDigitsLambda implements f90.q_2 {
    public final int $digitCount;
    public final String $digits;

    public CodeDigitsLambda(int digitCount, String digits) {
        this.$digitCount = digitCount;
        this.$digits = digits;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((f90.p_2) p1, (q1.p_2) p2, ((Integer) p3).intValue());
        return q80.w_2.a;
    }

    public final void invoke(f90.p_2 content, q1.p_2 composer, int i) {
        // Example: i = 16 gives false, so only H runs; i = 17 gives true, so the cells are built.
        if (composer.r(i & 1, (i & 17) != 16)) {
            // The node fills the width (fraction 1.0f) and gets 16 as its first padding argument.
            f2.j_2 rowModifier = j0.k2_2.h(16, 0.0f, 2, androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f));
            j0.z2_2 measurePolicy = j0.x2_2.a(j0.f_2.a, f2.d_2.a_2.j, composer, 0);
            int keyHash = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(rowModifier, composer);
            f3.e_2.v.getClass();
            androidx.compose.ui.node.e_2.a constructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // The node is created with constructor when g() is true; otherwise q() is called. The
            // setters below then receive measurePolicy, localMap, keyHash and materialized.
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            composer.O(-150388852);
            String digits = $digits;
            // Cells past the end of digits get empty text, so a short string still fills
            // $digitCount cells. A longer string shows only its first $digitCount characters.
            for (int index = 0; index < $digitCount; index++) {
                String text = index < digits.length() ? String.valueOf(digits.charAt(index)) : "";
                // The cell right after the last entered digit is the one being edited
                boolean isCurrent = digits.length() == index;
                f2.j_2 padded = j0.k2_2.h(8, 0.0f, 2, f2.j_2.a_2.b);
                if (1.0f <= 0.0d) {
                    k0.a_2.a("invalid weight; must be greater than zero");
                }
                f2.j_2 weighted = padded.i(new j0.w1_2(1.0f, true));
                // Example: digitCount 4 and digits "12" show "1", "2", "", "". Only index 2 is
                // current, so it gets width 3 and PrimaryActive, and the others get width 2.
                float borderWidth = isCurrent ? (float) 3 : 2;
                long color;
                // A non-current cell takes Gray500 when xb0.s_2.K(text) holds. The current cell,
                // and any cell where K does not hold, takes PrimaryActive.
                if (!isCurrent && xb0.s_2.K(text)) {
                    composer.O(498028876);
                    color = CymedorColor.Gray500.getColor(composer, 6);
                    composer.I();
                } else {
                    composer.O(497948710);
                    color = CymedorColor.PrimaryActive.getColor(composer, 6);
                    composer.I();
                }
                // The chosen color and width become the border, which f2.i_2.a attaches to the
                // weighted cell modifier.
                DigitBorderLambda border = new DigitBorderLambda(color, borderWidth);
                f2.j_2 bordered = f2.i_2.a(weighted, g3.r2_2.a_5, border);
                q3.d2_2 style = ((hm_2) composer.D(im_2.a)).e;
                long fontSize = c4.u_2.e(10);
                // Each cell's text uses theme style e, read through composer.D(im_2.a), with
                // TextDefault color and font size 10.
                uj_2.b(text, bordered, 0L, null, 0L, null, null,
                0L, null, null, 0L, 0, false,
                1,
                0, null,
                q3.d2_2.a(style, CymedorColor.TextDefault.getColor(composer, 6), 0L, null, null, null, fontSize, null, 3, 0L, null, null, 16744318), composer, 0, 24576, 114684);
            }
            composer.I();
            composer.t();
        } else {
            composer.H();
        }
    }
}
