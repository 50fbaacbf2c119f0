/*
 * Composable body that emits one layout node containing a ProgressSteps indicator. The indicator
 * gets the two integers captured at construction, passed in the same order as firstArg and
 * secondArg. The node setup matches the sequence in BackButtonContent: measure policy, local map
 * and composed modifier are obtained, then k() is checked. Next, d(factory) or q() is chosen by
 * g(), and the five b7.k_2 writes run before the child is emitted and t() is called.
 */
package app.onboarding;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import j0.k2_2;
import j0.u3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui7.l2_2;

public final /* synthetic */ class ComposableContentLambda implements Function2 {
    public final /* synthetic */ int firstArg;
    public final /* synthetic */ int secondArg;

    public /* synthetic */ ComposableContentLambda(int i, int i2) {
        this.firstArg = i;
        this.secondArg = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // Both flag expressions come from intValue. A value of 2 in the low two bits makes the
        // second argument false, and that outcome leads to H in the else branch.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 modifier = u3_2.c(modifierCompanion);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 composedModifier = f2.i_2.c(modifier, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            // A null k() result runs q1.l_2.b() and then throws, so the node is never started in
            // that case.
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
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);
            // The flag value 384 and the modifier built from k2_2.j with a 16 argument are passed
            // unchanged. Only the two step integers come from this object.
            ProgressStepsKt.ProgressSteps(k2_2.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), this.firstArg, this.secondArg, composer, 384);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
