/*
 * Emits a column whose modifier comes from u3_2.c and whose alignment is f2.d_2.a_2.m. The column
 * holds a single ProgressSteps call, fed titleRes and subtitleRes and a modifier from k2_2.j with
 * 16 units. The second invoke argument is read as the change flags that decide whether the body
 * runs.
 */
package app.onboarding;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;

/** Header row with the onboarding progress indicator. */
public final class TitleHeaderContent implements f90.p_2 {
    public final int titleRes;
    public final int subtitleRes;

    public TitleHeaderContent(int title, int subtitle) {
        this.titleRes = title;
        this.subtitleRes = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changedFlags = (Integer) obj2;
        // The second argument is false when the low two bits of changedFlags equal 2. When
        // composer.r returns false, the else branch calls composer.H() and nothing is emitted.
        if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 fillWidth = u3_2.c(modifier);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.m());
            l2_2 compositionLocalMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(fillWidth, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null composer.k() calls q1.l_2.b() and throws before any node is opened.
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
            b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
            b7.k_2.g(composer, compoundKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            ProgressStepsKt.ProgressSteps(k2_2.j(modifier, 0.0F, 16, 0.0F, 0.0F, 13), this.titleRes, this.subtitleRes, composer, 384);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
