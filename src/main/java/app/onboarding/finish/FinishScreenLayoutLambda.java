/*
 * Emits a layout node holding up to three sections shown through showAnimated, whose visibility
 * follows the step count. The third section is built from the value props. The node is opened with
 * G() and closed with t(), and the three showAnimated calls run between those two calls.
 */
package app.onboarding.finish;

import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishScreenValueProps;

import androidx.compose.ui.node.e_2$a;

import app.caption.ScreenContent;
import f90.Function2;
import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;
import app.ui7.Composer;
import app.ui7.l2_2;
import q80.Unit;

public final class FinishScreenLayoutLambda implements Function2 {
    public final int $stepCount;
    public final FinishScreenValueProps $props;

    public FinishScreenLayoutLambda(int stepCount, FinishScreenValueProps finishScreenValueProps) {
        this.$stepCount = stepCount;
        this.$props = finishScreenValueProps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerR = (Composer) obj;
        int changed = (Integer) obj2;
        if (composerR.r(changed & 1, (changed & 3) != 2)) {
            // 16 and 40 are the two spacing values on the root modifier; 8 is the gap passed to
            // the measure policy below.
            f2.j_2 modifierK = k2_2.j(k2_2.h(16, 0.0F, 2, u3_2.c(f2.j_2.a_2.b)), 0.0F, 40, 0.0F, 0.0F, 13);
            d0_2 measurePolicy = b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composerR, 6);
            int compositeKeyHash = Long.hashCode(composerR.m());
            l2_2 localMap = composerR.p();
            f2.j_2 modifierC = f2.i_2.c(modifierK, composerR);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // k() must be non-null. Otherwise q1.l_2.b() is called, and throw null raises a
            // NullPointerException if that call returns.
            if (composerR.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emits the layout node, then sets its policy, locals, key hash and modifier.
            composerR.G();
            // When g() is true the node factory is handed to d; otherwise q() is called instead.
            if (composerR.g()) {
                composerR.d(nodeFactory);
            } else {
                composerR.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composerR);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composerR);
            b7.k_2.g(composerR, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composerR, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifierC, composerR);
            // The thresholds are 0, 1 and 2. A stepCount of 1 shows the first two sections and
            // hides the third; any negative count hides all three.
            int stepCount = this.$stepCount;
            FinishScreenComposables.showAnimated(stepCount >= 0, ComposableHolder.firstStep, composerR, 48);
            FinishScreenComposables.showAnimated(stepCount >= 1, ComposableHolder.secondStep, composerR, 48);
            // The third section's content is rebuilt on each run from $props through ScreenContent
            // with 1 as its second argument, under the fixed number passed to y1.i_2.c.
            FinishScreenComposables.showAnimated(stepCount >= 2, y1.i_2.c(886230719, new ScreenContent(this.$props, 1), composerR), composerR, 48);
            composerR.t();
        } else {
            composerR.H();
        }
        return Unit.INSTANCE;
    }
}
