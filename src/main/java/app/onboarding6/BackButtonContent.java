/*
 * Renders one text button, labelled with the action_back string and drawn in the TextCaption
 * color, inside a column node whose modifier is built from a padding of 16. The changed mask
 * decides through r whether the body runs, and when it does not, H is called instead. A click goes
 * straight to the $onBackClick captured at construction.
 */
package app.onboarding6;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f90.p_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;

import q80.w_2;

public final class BackButtonContent implements p_2 {
    public final f90.a_2 $onBackClick;

    public BackButtonContent(f90.a_2 onBackClick) {
        this.$onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the two low bits equal 2: changed 2 gives false,
        // while 0, 1 and 3 give true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 modifier = u3_2.b(modifierCompanion);
            float padding = 16;
            f2.j_2 paddedModifier = k2_2.j(k2_2.h(padding, 0.0F, 2, modifier), 0.0F, 0.0F, 0.0F, padding, 7);
            d0_2 measurePolicy = b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            // Long.hashCode folds the 64-bit value into an int by XOR of its two halves, so
            // 0x100000002 becomes 3.
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(paddedModifier, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
            // Emit the column layout node, reusing it when not inserting
            if (composer.k() == null) {
                q1.l_2.b();
                // If q1.l_2.b returns, throw null still raises a NullPointerException, so nothing
                // below runs while k() is null.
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
            String backText = l3.e_2.f(composer, com.cymedor.android.R.string.action_back);
            f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            long color = CymedorColor.TextCaption.getColor(composer, 6);
            ButtonComponents.INSTANCE.showTextButton(backText, buttonModifier, color, false, this.$onBackClick, composer, 48, 8);
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
