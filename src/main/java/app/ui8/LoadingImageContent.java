/*
 * Handles a coil AsyncImagePainter loading state. When composer.r allows it, it emits a box node
 * with FillElement b_2.c and places an sd_2.a indicator inside, sized by b_2.m with 48 and aligned
 * with f2.d_2.a_2.e. Setup follows a fixed order: composer.G, then d with the constructor or q
 * depending on composer.g, five property writes, the indicator, and finally composer.t.
 */
package app.ui8;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import coil3.compose.AsyncImagePainter;

import app.ui6.sd_2;

public final class LoadingImageContent implements f90.r_2 {
    @Override
    public final Object invoke(Object imageScope, Object loadingState, Object composer, Object flags) {
        ic.s_2 scope = (ic.s_2) imageScope;
        AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) loadingState;
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        return invoke0(scope, loading, c, f);
    }

    private final q80.w_2 invoke0(ic.s_2 imageScope, AsyncImagePainter.State.Loading loadingState, q1.p_2 composer, int bitMask) {
        imageScope.getClass();
        // getClass() on both arguments throws NullPointerException for a null scope or state
        // before any composition work starts.
        loadingState.getClass();
        // Check if we should execute based on the input
        boolean shouldExecute = composer.r(bitMask & 1, (bitMask & 0x81) != 128);
        if (shouldExecute) {
            // Modifier that fills the available space
            FillElement modifier = androidx.compose.foundation.layout.b_2.c;

            // Measure policy of the surrounding box
            d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int currentCompositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(modifier, composer);

            // Node setup
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null composer.k() goes to q1.l_2.b(), and the throw null after it raises
            // NullPointerException only if that call returns.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }

            // Set properties
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, currentCompositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);

            // Modifier of the loading indicator
            f2.j_2 indicatorModifier = androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 48);
            f2.f_2 alignment = f2.d_2.a_2.e;

            // Place the loading indicator inside the box
            sd_2.a(j0.u_2.a.j(indicatorModifier, alignment), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);

            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
