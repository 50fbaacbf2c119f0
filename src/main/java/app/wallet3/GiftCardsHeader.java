/*
 * Emits a single layout node, measured by the policy from `j0.o_2.d(f2.d_2.a_2.a, false)` and
 * given a `k2_2.h` modifier built with 16, and places `GiftCardOverviewHeader` inside it. When the
 * skip check returns false, only `composer.H()` runs.
 */
package app.wallet3;

import androidx.compose.ui.node.e_2$a;

import app.layout.bounds.y0_2;

import j0.k2_2;

import app.ui7.l2_2;

public final class GiftCardsHeader implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2 modifier = k2_2.h(0.0F, 16, 1, f2.j_2.a_2.b);
            y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 materialize = f2.i_2.c(modifier, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            // A null `composer.k()` makes `q1.l_2.b()` run and the method throw before any node is
            // opened.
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
            // Applies the measure policy, composition-local map, key hash and materialized
            // modifier computed above to the node opened by `G()`.
            b7.k_2.i(f3.e_2.a_2.f_4, boxMeasurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialize, composer);
            GiftCardOverviewScreenKt.GiftCardOverviewHeader(composer, 0);
            // Pairs with the `composer.G()` above, and runs after the header content.
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
