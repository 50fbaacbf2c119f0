/*
 * Builds one box node from the FillElement in b_2.c and puts a single sd_2.a element inside it,
 * sized with 48 and placed through j0.u_2.a.j. invoke ignores its scope and state arguments and
 * reads only the composer and the change flags.
 */
package app.torlenia.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.ui6.sd_2;

public final class LoadingImagePlaceholder implements f90.r_2 {
    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int $dirty = (Integer) changedArg;
        // The 0x81 mask tests bits 0 and 7. With changedArg 128 the result is 128, so the second
        // argument is false; with 0 or 129 it is true. When r returns false, only H runs.
        if (composer.r($dirty & 1, ($dirty & 0x81) != 128)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int currentCompositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 modifier = f2.i_2.c(fillMaxSize, composer);
            e_2$a factory = f3.e_2.a_2.b_4;
            // If k() returns null, q1.l_2.b() runs and then throw null raises a
            // NullPointerException, so the box is never set up without it.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, currentCompositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer);
            f2.j_2 sizeModifier = androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 48);
            f2.f_2 center = f2.d_2.a_2.e;
            // Centered progress indicator while the image loads
            sd_2.a(j0.u_2.a.j(sizeModifier, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
