/*
 * Callback that emits one layout node measured by a policy built from j0.f_2.c and f2.d_2.a_2.m,
 * and places a ProgressSteps element inside it with the stored resource ids. The node is set up in
 * a fixed order. It opens with composer.G and calls composer.d with the constructor when
 * composer.g is true, otherwise composer.q. It then writes the measure policy, local map, key hash
 * and modifier, and closes with composer.t.
 */
package app.location.picker;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import f90.Function2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;

import q80.Unit;

public final class CenteredIconContent implements Function2 {
    public final int messageRes;
    public final int titleRes;

    public CenteredIconContent(final int messageRes, final int titleRes) {
        this.messageRes = messageRes;
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final q1.p_2 composer = (q1.p_2) o;
        final int changed = (Integer) o2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            final f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            final f2.j_2 insetModifier = u3_2.c(modifierCompanion);
            final d0_2 measurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            // The key hash is the hash of the long from composer.m, and it is written to the node
            // with the other properties below.
            final int hashCode = Long.hashCode(composer.m());
            final l2_2 localMap = composer.p();
            final f2.j_2 materialized = f2.i_2.c(insetModifier, composer);
            final e_2$a constructor = f3.e_2.a_2.b_4;
            // A null from composer.k leads to q1.l_2.b and a throw, so the node is never started.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            }
            else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            // ProgressSteps gets the companion modifier through k2_2.j with 16 as its second value
            // and mask 13. It then gets messageRes before titleRes, in the order the constructor
            // stored them.
            ProgressStepsKt.ProgressSteps(k2_2.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), this.messageRes, this.titleRes, composer, 384);
            composer.t();
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
