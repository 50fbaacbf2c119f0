/*
 * Emits one layout node holding a continue button bound to onContinue and a back text button bound
 * to onBack, when invoked with a composer and an integer change mask. The node is opened,
 * configured through five k_2 setter calls, filled with the two buttons and closed with t(). All
 * of these steps have to stay in that order.
 */
package app.valribex;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import b7.k_2;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f90.p_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;
import app.ui7.l_2;

import q80.w_2;

public final class ActionButtonsContent implements p_2 {
    /**
     * Run by the continue button; onBack is handed to the back text button instead.
     */
    public final f90.a_2 onContinue;
    public final f90.a_2 onBack;

    public ActionButtonsContent(f90.a_2 onContinue, f90.a_2 onBack) {
        this.onContinue = onContinue;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = ((Integer) obj2).intValue();
        // Only the low two bits of changed feed this test: changed = 2 makes the second argument
        // false, while 0 or 3 make it true. When r() returns false, nothing is emitted and H()
        // runs instead.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 insetModifier = u3_2.b(modifier);
            float padding = 16;
            // The same 16 is passed to both k2_2.h and k2_2.j, so changing padding affects both
            // calls together.
            f2.j_2 paddedModifier = k2_2.j(k2_2.h(padding, 0.0F, 2, insetModifier), 0.0F, 0.0F, 0.0F, padding, 7);
            d0_2 measurePolicy = b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            int hashCode = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // A null k() leads to l_2.b() followed by throw null, so the node is never opened in
            // that case.
            if (composer.k() == null) {
                l_2.b();
                throw null;
            }
            composer.G();
            // g() chooses between d(nodeFactory) and q(); both paths then apply the same five
            // setters.
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            k_2.g(composer, hashCode, f3.e_2.a_2.g);
            k_2.h(composer, f3.e_2.a_2.h);
            k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            String continueLabel = l3.e_2.f(composer, R.string.action_continue);
            f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), 48);
            ButtonComponents buttonComponents = ButtonComponents.INSTANCE;
            // The label is resolved from R.string.action_continue on every invocation; its
            // modifier chains b_2.d with 1.0F and then b_2.e with 48.
            buttonComponents.showSecondaryButton(continueLabel, this.onContinue, false, buttonModifier, composer, 48, 4);
            buttonComponents.showTextButton(l3.e_2.f(composer, R.string.action_back), androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), CymedorColor.TextCaption.getColor(composer, 6), false, this.onBack, composer, 48, 8);
            // Closes the node opened by G(); it must follow both button calls so they are emitted
            // inside it.
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
