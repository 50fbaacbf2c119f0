/*
 * Draws a loading placeholder: one layout node with a padding of 16 on a 1.0F-fraction modifier,
 * holding an sd_2.a call made with default arguments. It uses the same flag check and node steps
 * as the empty-state content, but it ignores its first argument.
 */
package app.compose.screens3;

import androidx.compose.ui.node.e_2$a;

import app.layout.bounds.y0_2;

import j0.k2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.sd_2;

import app.ui7.l2_2;

public final class LoadingPlaceholderContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // False only when bit 16 is set and bit 1 is clear; otherwise the node is built.
        if (!composer.r(intValue & 1, (intValue & 17) != 16)) {
            composer.H();
        } else {
            f2.j_2 paddingModifier = k2_2.f(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F), 16);
            y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);
            int cacheHash = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalScope = composer.p();
            f2.j_2 modifier2 = f2.i_2.c(paddingModifier, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
            // Emits the box layout node that hosts the progress indicator.
            if (composer.k() == null) {
                // When composer.k() is null, q1.l_2.b() runs and then throw null raises
                // NullPointerException, so the node steps below run only with a non-null result.
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalScope, composer);
            b7.k_2.g(composer, cacheHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier2, composer);
            sd_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
