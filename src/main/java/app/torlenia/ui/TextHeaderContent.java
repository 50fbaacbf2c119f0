/*
 * Draws $text inside one layout node. The node's modifier comes from b_2.d with 1.0F and then
 * j0.k2_2.g with 16 and 12, and its measure policy from f2.d_2.a_2.e. The text style is read from
 * the composer on every pass, with $color and u3.a0_2.j swapped in. The node is opened before the
 * text and closed with composer.t() after it. When composer.r returns false, only composer.H() is
 * called.
 */
package app.torlenia.ui;

import androidx.compose.ui.node.e_2$a;
import app.ui8.StyledTextKt;

public final class TextHeaderContent implements f90.p_2 {
    public final long $color;
    public final String $text;

    public TextHeaderContent(String $text,long $color) {
        this.$text = $text;
        this.$color = $color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Unboxing through Integer throws if obj2 is null or is another Number type.
        int num = (Integer) obj2;
        // This is the same low-bit test as in CardLayoutContent. num 2 gives r(0, false), and num
        // 1 or 3 gives r(1, true).
        if (composer.r(num & 1, (num & 3) != 2)) {
            // k2_2.g wraps the modifier from b_2.d, so the 16 and 12 are applied on top of that
            // width modifier.
            f2.j_2 m2 = j0.k2_2.g(16, 12, androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F));
            d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);
            int $this$persistentCompositionLocalHashCodeOf = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 $this$Layout$iv$iv$iv2 = f2.i_2.c(m2, composer);
            e_2$a constructor$iv$iv$iv = f3.e_2.a_2.b_4;
            // A null from k() leads to q1.l_2.b(), and then to a NullPointerException from throw
            // null, before any node work.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // create the node when inserting, otherwise reuse it, then apply its setters
            composer.G();
            if (composer.g()) {
                composer.d(constructor$iv$iv$iv);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, $this$persistentCompositionLocalHashCodeOf, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, $this$Layout$iv$iv$iv2, composer);
            // The style is the m field of the m1.hm_2 object that D returns for key m1.im_2.a. It
            // is looked up on every pass and never stored.
            q3.d2_2 bodyStyle = ((m1.hm_2) composer.D(m1.im_2.a)).m;
            // Only $color and u3.a0_2.j are given in this copy call. Every other argument is a
            // zero, a null or the trailing literal.
            q3.d2_2 styledTextStyle = q3.d2_2.a(bodyStyle, this.$color, 0L, u3.a0_2.j, null, null, 0L, null, 0, 0L, null, null, 16777210);
            StyledTextKt.StyledText(this.$text, styledTextStyle, null, composer, 0);

            composer.t();

        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
