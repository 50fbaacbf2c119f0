/*
 * Emits one of two layouts from a packed size value and a modifier. When the size is set, it opens
 * a layout node with a modifier sized from that value and calls g_2.b with a null modifier inside
 * it. When the size is the unspecified marker, it calls g_2.b with the given modifier directly.
 * Each branch runs inside its own group, opened with O using a distinct key and closed with I. The
 * whole body is skipped through H when composer.r refuses.
 */
package app.ui.lambdas;

import androidx.compose.ui.node.e_2$a;

public final class ColoredBoxComposable implements f90.p_2 {
    public final f2.j_2 modifier;
    public final long value;

    public ColoredBoxComposable(long j11, f2.j_2 modifier) {
        this.value = j11;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // The body runs only when r allows. The second argument is false only when the low two
        // bits of changed are 2.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            long size = value;
            f2.j_2 modifier = this.modifier;
            // 9205357640488583168L marks an unspecified size
            if (size != 9205357640488583168L) {
                // Each branch passes its own key to O, so switching branches changes the group
                // key.
                composer.O(-1244013944);
                // The two values unpacked from size by c4.k_2.b and c4.k_2.a are the first two
                // size arguments. The next two are 0.0F, and 12 is passed through as the mask.
                f2.j_2 sizedModifier = androidx.compose.foundation.layout.b_2.k(modifier, c4.k_2.b(size), c4.k_2.a(size), 0.0F, 0.0F, 12);
                d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.b, false);
                int compositeKeyHash = Long.hashCode(composer.m());
                q1.l2_2 localMap = composer.p();
                f2.j_2 materialized = f2.i_2.c(sizedModifier, composer);
                f3.e_2.v.getClass();
                e_2$a constructor = f3.e_2.a_2.b_4;
                // If k() is null, q1.l_2.b() runs and a NullPointerException follows, so no node
                // is opened.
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
                b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
                g_2.b(null, composer, 0, 1);
                // t() closes the node opened by G, and then I() closes the group opened by O. Both
                // pairs have to stay matched.
                composer.t();
                composer.I();
            } else {
                composer.O(-1243644858);
                // With no usable size, the caller's modifier goes straight to g_2.b and no extra
                // node is created.
                g_2.b(modifier, composer, 0, 0);
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
