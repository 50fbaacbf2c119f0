/*
 * Emits one layout node whose only child is a ProgressSteps row fed the fixed index and the
 * current value of selectedIndex. After the k() check it calls G(), then d(constructor) or q()
 * depending on g(). It then applies the measure policy, local map, key hash, update block and
 * materialized modifier, and emits the child before the closing t().
 */
package app.onboarding2;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import app.ui7.j4_2;
import app.ui7.l2_2;

import q80.w_2;

public final class OnboardingPersonaHeaderComposable implements f90.p_2 {
    public final int index;
    public final j4_2 selectedIndex;

    public OnboardingPersonaHeaderComposable(int index, j4_2 selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // Same low-two-bit test as in ContinueButtonComposable: changed 2 sends control to
        // composer.H() only.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 modifier = u3_2.c(modifierCompanion);
            d0_2 measurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(modifier, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null k() leads to q1.l_2.b() and then throw null, so no node work below runs
            // without it.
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
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            // The value is read through Number, so any boxed numeric type works, and it is read
            // again on every pass through this branch.
            int selectedStep = ((Number) this.selectedIndex.getValue()).intValue();
            ProgressStepsKt.ProgressSteps(k2_2.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), this.index, selectedStep, composer, 384);
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
