/*
 * Handles the Coil AsyncImagePainter loading state. It builds one layout node with the FillElement
 * from b_2.c and places m1.sd_2.a inside it, sized by b_2.m with 48 and aligned by f2.d_2.a_2.e.
 * Node setup and the inner call sit between composer.G() and composer.t(). When composer.r returns
 * false, only composer.H() runs.
 */
package app.torlenia.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;
import coil3.compose.AsyncImagePainter;

public final class ProgressImageContent implements f90.r_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ic.s_2 $this$SubcomposeAsyncImage = (ic.s_2) obj;
        // This cast requires the second argument to be the Loading state. Any other State subtype
        // raises a ClassCastException here.
        AsyncImagePainter.State.Loading it = (AsyncImagePainter.State.Loading) obj2;
        q1.p_2 composer = (q1.p_2) obj3;
        int $changed$iv = ((Number) obj4).intValue();
        // 129 covers bits 0 and 7. The test is false only when bit 7 is set and bit 0 is clear. So
        // $changed 128 gives r(0, false), 129 gives r(1, true) and 0 gives r(0, true).
        if (composer.r($changed$iv & 1, (($changed$iv & 129) != 128))) {
            FillElement $this$Layout$iv$iv$iv = androidx.compose.foundation.layout.b_2.c;
            d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            // XOR of the long's two halves gives the int hash, so distinct longs from m() can map
            // to the same value.
            int compositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c($this$Layout$iv$iv$iv, composer);
            e_2$a constructor$iv$iv$iv = f3.e_2.a_2.b_4;
            // If k() returns null, the throw null after q1.l_2.b() ends invoke with a
            // NullPointerException should b return.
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
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            // The 48 size applies only to the inner element. The outer node keeps the FillElement
            // modifier.
            f2.j_2 sizeModifier = androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 48);
            f2.f_2 alignment = f2.d_2.a_2.e;
            m1.sd_2.a(j0.u_2.a.j(sizeModifier, alignment), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
            composer.t();

        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
