/*
 * Emits a column, built from u3_2.c of the modifier companion and from j0.f_2.c, that holds one
 * ProgressSteps for the stored title and subtitle. The same r check as the other lambdas gates the
 * body, and H is called when it fails.
 */
package app.onboarding6;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import f90.p_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;

import q80.w_2;

public final class ShipDateTitleContent implements p_2 {
    public final int $subtitle;
    public final int $title;

    public ShipDateTitleContent(int title, int subtitle) {
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 modifier = u3_2.c(modifierCompanion);
            // The last argument is 0 here, unlike the 6 used by the other columns in this package.
            d0_2 measurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(modifier, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
            // Emit the column layout node, reusing it when not inserting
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
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            // ProgressSteps gets its own modifier built from the companion, with 16 as the second
            // value and 13 last, rather than the column's modifier.
            ProgressStepsKt.ProgressSteps(k2_2.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), this.$title, this.$subtitle, composer, 384);
            // Called after ProgressSteps, so the progress row is emitted between composer.G() and
            // this call.
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
