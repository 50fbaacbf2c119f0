/*
 * Composes one layout node with a fill modifier built on f2.j_2.a_2.b, and places
 * ProgressStepsKt.ProgressSteps inside it with the step and stepCount given at construction. When
 * the flags check fails, it calls H and emits nothing.
 */
package onboarding.contacts;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;
import app.ui7.p_2;
import q80.w_2;

public final class LabeledIconContent implements f90.p_2 {
    /**
     * Passed unchanged to ProgressSteps, with no range check against stepCount here.
     */
    public final int step;
    public final int stepCount;

    public LabeledIconContent(int step, int stepCount) {
        this.step = step;
        this.stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is false only when bits 0 and 1 equal 2. For example, flags 2 give
        // r(0, false).
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2 fillModifier = u3_2.c(f2.j_2.a_2.b);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(fillModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // A null k() leads to q1.l_2.b() and throw null, before any node exists.
            if (composer.k() != null) {
                composer.G();
                // Both branches, d with nodeFactory or q(), continue into the same setter
                // sequence.
                if (composer.g()) {
                    composer.d(nodeFactory);
                } else {
                    composer.q();
                }
                b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
                // ProgressSteps gets its own modifier, built from f2.j_2.a_2.b by k2_2.j, and flag
                // 384 as given.
                ProgressStepsKt.ProgressSteps(k2_2.j(f2.j_2.a_2.b, 0.0f, 16, 0.0f, 0.0f, 13), this.step, this.stepCount, composer, 384);
                // Closes the node once ProgressSteps is its only child.
                composer.t();
            } else {
                q1.l_2.b();
                throw null;
            }
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
