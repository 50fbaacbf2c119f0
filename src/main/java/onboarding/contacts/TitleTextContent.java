/*
 * Emits a layout node holding a ProgressSteps view built from the title and text resource ids. The
 * node gets its modifier from u3_2.c and its measure policy from j0.f_2.c with composer flag 0,
 * where the sibling layouts pass 6. Children go between composer.G and composer.t; when the
 * changed flags allow, only composer.H runs.
 */
package onboarding.contacts;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;

public final class TitleTextContent implements f90.p_2 {
    public final int textResId;
    public final int titleResId;

    public TitleTextContent(int titleResId, int textResId) {
        this.titleResId = titleResId;
        this.textResId = textResId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = (Integer) changedArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        // Flags 2 masked with 3 equal 2 and skip to composer.H; flags 0, 1 and 3 draw.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 insetsModifier = u3_2.c(modifierCompanion);
            j0.d0_2 rememberLayoutMeasurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 modifier2 = f2.i_2.c(insetsModifier, composer);
            f3.e_2.v.getClass();
            e_2$a companion = f3.e_2.a_2.b_4;
            // A null from composer.k ends in q1.l_2.b and a throw, before composer.G is reached.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(companion);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, rememberLayoutMeasurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier2, composer);
            // The title id is passed before the text id, the same order the constructor takes
            // them, with 16 given as the second value of the k2_2.j modifier.
            ProgressStepsKt.ProgressSteps(k2_2.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), this.titleResId, this.textResId, composer, 384);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
