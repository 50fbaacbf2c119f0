/*
 * Draws one of two fixed pieces of content, chosen by variant: 0 gives a placeholder image
 * described as "Free photo", and any other value gives a column holding a ProgressSteps row. Both
 * branches first call composer.r with bit 0 of changedObj and with whether its low two bits differ
 * from 2. When that call returns false, they only call composer.H() and emit nothing.
 */
package app.letter.review;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ProgressStepsKt;

import app.core2.h1_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;

public final class PhotoOrDividerContent implements f90.p_2 {
    public final int variant;

    public PhotoOrDividerContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                q1.p_2 composer = (q1.p_2) composerObj;
                int changed = (Integer) changedObj;
                // For changed = 2, (changed & 3) != 2 is false; for changed = 1 or 3, it is true.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    h1_2.a(l3.b_2.a(com.cymedor.android.R.drawable.placeholder_squad_image, composer, 0), "Free photo", f2.j_2.a_2.b, null, d3.j_2.a_2.g, 0.0F, null, composer, 25016, 104);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            }
            default: {
                q1.p_2 composer2 = (q1.p_2) composerObj;
                int changed2 = (Integer) changedObj;
                if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
                    f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
                    f2.j_2 modifier = u3_2.c(modifierCompanion);
                    d0_2 measurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer2, 0);
                    int compoundKeyHash = Long.hashCode(composer2.m());
                    l2_2 localMap = composer2.p();
                    f2.j_2 materialized = f2.i_2.c(modifier, composer2);
                    e_2$a nodeFactory = f3.e_2.a_2.b_4;
                    // If q1.l_2.b() returns normally, throw null raises a NullPointerException, so
                    // the node steps below run only when composer2.k() is non-null.
                    if (composer2.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    // Emits the column layout node and applies its properties.
                    composer2.G();
                    // composer2.g() picks the branch: true creates the node through nodeFactory,
                    // and false takes the composer2.q() path instead.
                    if (composer2.g()) {
                        composer2.d(nodeFactory);
                    } else {
                        composer2.q();
                    }
                    b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer2);
                    b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer2);
                    b7.k_2.g(composer2, compoundKeyHash, f3.e_2.a_2.g);
                    b7.k_2.h(composer2, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer2);
                    ProgressStepsKt.ProgressSteps(k2_2.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), 3, 5, composer2, 384);
                    // Pairs with composer2.G() above and runs after the ProgressSteps child; the
                    // H() branch calls neither.
                    composer2.t();
                } else {
                    composer2.H();
                }
                return q80.w_2.a;
            }
        }
    }
}
