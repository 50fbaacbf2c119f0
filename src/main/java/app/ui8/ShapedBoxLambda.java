/*
 * Builds two nested layout nodes and draws the captured content in the inner one. The outer node
 * fills the width. The inner one takes 0.8 of the width, spaces its children by the dp_12
 * dimension and gets dp_20 as a padding value. Both nodes use the same constructor and property
 * setters, applied in the same order.
 */
package app.ui8;

public final class ShapedBoxLambda implements f90.q_2 {
    public final y1.h_2 $content;

    public ShapedBoxLambda(y1.h_2 content) {
        $content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        invoke((j0.e0_2) p1, (q1.p_2) p2, ((Integer) p3).intValue());
        return q80.w_2.a;
    }

    public final void invoke(j0.e0_2 scope, q1.p_2 composer, int i) {
        // When i & 17 equals 16, the layout is skipped and only H runs.
        if (composer.r(i & 1, (i & 17) != 16)) {
            f2.j_2 fillModifier = androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f);
            j0.f_2.k verticalArrangement = j0.f_2.c;
            f2.f_2.a_2 horizontal = f2.d_2.a_2.n;
            // The outer node uses arrangement j0.f_2.c and horizontal alignment n; the inner node
            // reuses the same alignment.
            j0.d0_2 measurePolicy = j0.b0_2.a(verticalArrangement, horizontal, composer, 48);
            int keyHash = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(fillModifier, composer);
            f3.e_2.v.getClass();
            androidx.compose.ui.node.e_2.a constructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // The outer node starts here and is ended by the second of the two t() calls at the
            // end.
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            f3.e_2.a_2.c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, measurePolicy, composer);
            f3.e_2.a_2.e setLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocals, localMap, composer);
            Integer boxedKeyHash = keyHash;
            f3.e_2.a_2.b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, boxedKeyHash, setKeyHash);
            f3.e_2.a_2.a nodeUpdate = f3.e_2.a_2.h;
            b7.k_2.h(composer, nodeUpdate);
            f3.e_2.a_2.d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materialized, composer);
            // dp_20 is the last explicit padding value, and the other three are 0.
            f2.j_2 innerModifier = j0.k2_2.j(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 0.8f), 0.0f, 0.0f, 0.0f, l3.c_2.b(composer, com.cymedor.android.R.dimen.dp_20), 7);
            j0.d0_2 innerMeasurePolicy = j0.b0_2.a(j0.f_2.g(l3.c_2.b(composer, com.cymedor.android.R.dimen.dp_12)), horizontal, composer, 48);
            int innerKeyHash = Long.hashCode(composer.m());
            q1.l2_2 innerLocalMap = composer.p();
            f2.j_2 innerMaterialized = f2.i_2.c(innerModifier, composer);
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
            b7.k_2.i(setMeasurePolicy, innerMeasurePolicy, composer);
            b7.k_2.i(setLocals, innerLocalMap, composer);
            // This one call passes the inner key hash with the same key-hash and node-update
            // setters that the outer node received through separate g and h calls.
            a0.l3_2.b(innerKeyHash, composer, setKeyHash, composer, nodeUpdate);
            b7.k_2.i(setModifier, innerMaterialized, composer);
            Integer changed = 6;
            // The content receives j0.f0_2.a as its scope and a fixed flag of 6.
            $content.invoke(j0.f0_2.a, composer, changed);
            // The first t() ends the inner node and the second ends the outer one; dropping either
            // would leave a node open.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
    }
}
