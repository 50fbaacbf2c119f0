/*
 * Emits a column of two ContentCard items, the first labelled with R.string.yes and the second
 * with R.string.No, and runs its body on every call without an r check. The yes card's click is an
 * s1_2 built around the $onNo state and remembered against it, while the No card's click is the
 * $onYes callback as given.
 */
package app.onboarding6;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ContentCardKt;

import app.core2.s1_2;

import f90.q_2;

import j0.b0_2;
import j0.d0_2;

import app.ui7.l2_2;
import app.ui7.p_2;
import app.ui7.v1_2;

import q80.w_2;

public final class YesNoButtonsContent implements q_2 {
    public final v1_2 $onNo;
    public final f90.a_2 $onYes;

    public YesNoButtonsContent(f90.a_2 onYes, v1_2 onNo) {
        this.$onNo = onNo;
        this.$onYes = onYes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p_2 composer = (p_2) obj2;
        // Uses 12 here, where the back button column uses 8 and the header column uses 28.
        d0_2 measurePolicy = b0_2.a(j0.f_2.g(12), f2.d_2.a_2.m, composer, 6);
        int compositeKeyHash = Long.hashCode(composer.m());
        l2_2 localMap = composer.p();
        f2.j_2 materialized = f2.i_2.c(f2.j_2.a_2.b, composer);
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
        String yesText = l3.e_2.f(composer, com.cymedor.android.R.string.yes);
        v1_2 state = this.$onNo;
        boolean zChanged = composer.N(state);
        Object objRememberedValue = composer.z();
        // Rebuilt when N(state) returns true or the slot holds p_2.a_2.a; otherwise the s1_2 from
        // an earlier call is reused.
        if (zChanged || objRememberedValue == p_2.a_2.a) {
            objRememberedValue = new s1_2(state, 2);
            composer.s(objRememberedValue);
        }
        ContentCardKt.ContentCard(yesText, false, (f90.a_2) objRememberedValue, null, 0L, composer, 48);
        ContentCardKt.ContentCard(l3.e_2.f(composer, com.cymedor.android.R.string.No), false, this.$onYes, null, 0L, composer, 48);
        composer.t();
        return w_2.a;
    }
}
