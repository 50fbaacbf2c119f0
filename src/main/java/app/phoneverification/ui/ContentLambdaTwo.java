/*
 * Compose content lambda that skips when its inputs are unchanged. Otherwise it emits one layout
 * node, using the measure policy from b0_2.a, and draws ProgressSteps inside it with a padded
 * modifier.
 */
package app.phoneverification.ui;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import f90.p_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;

import q80.w_2;

public final class ContentLambdaTwo implements p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // The low two bits of intValue are change flags; for example intValue 2 passes false,
        // letting r skip to H().
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 c = u3_2.c(modifierCompanion);
            d0_2 a2 = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            l2_2 compositionLocalMap = composer.p();
            f2.j_2 c2 = f2.i_2.c(c, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A node can be emitted only when the composer has an applier; otherwise q1.l_2.b()
            // runs and the method throws.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // g() chooses between creating a new node with constructor and reusing the existing
            // one through q().
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            // The measure policy, locals, hash key and modifier are set on the node before its
            // children are composed.
            b7.k_2.i(f3.e_2.a_2.f_4, a2, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, c2, composer);
            ProgressStepsKt.ProgressSteps(k2_2.j(modifierCompanion, 0.0f, 16, 0.0f, 0.0f, 13), 1, 5, composer, 438);
            // Closes the node opened by G(); each path must balance the group.
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
