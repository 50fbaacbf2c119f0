/*
 * Draws a title and then a body as two children of one full-width layout node, both in Rubik style
 * j with font weight j. The single t() call at the end closes that node after both texts are
 * emitted.
 */
package app.ui8;

import app.ui6.hm_2;
import app.typography.RubikTypography;

public final class TitleBodyLambda implements f90.q_2 {
    public final String $title;
    public final String $body;

    public TitleBodyLambda(String title, String body) {
        this.$title = title;
        this.$body = body;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((j0.a3_2) p1, (q1.p_2) p2, ((Integer) p3).intValue());
        return q80.w_2.a;
    }

    public final void invoke(j0.a3_2 rowScope, q1.p_2 composer, int i) {
        if (composer.r(i & 1, (i & 17) != 16)) {
            // The node fills the width and arranges its children with j0.f_2.g and alignment
            // f2.d_2.a_2.j.
            f2.j_2 fillModifier = androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f);
            j0.z2_2 measurePolicy = j0.x2_2.a(j0.f_2.g, f2.d_2.a_2.j, composer, 6);
            int keyHash = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(fillModifier, composer);
            f3.e_2.v.getClass();
            androidx.compose.ui.node.e_2.a constructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // The node is created with constructor when g() is true; otherwise q() is called
            // before the setters run.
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
            // Title and body share the same base style and weight, and the color argument is 0L
            // for both.
            hm_2 rubikTypography = RubikTypography.typography;
            q3.d2_2 style = rubikTypography.j;
            u3.a0_2 fontWeight = u3.a0_2.j;
            StyledTextKt.StyledText($title, q3.d2_2.a(style, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 0xFFFFFB), null, composer, 0);
            // The body is emitted after the title, so it follows the title inside the node.
            StyledTextKt.StyledText($body, q3.d2_2.a(rubikTypography.j, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 0xFFFFFB), null, composer, 0);
            composer.t();
        } else {
            composer.H();
        }
    }
}
