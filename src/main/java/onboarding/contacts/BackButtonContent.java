/*
 * Composes one layout node and places inside it a text button labelled from R.string.action_back.
 * The button is colored with the caption text color and calls onBack when clicked. The node is set
 * up with a measure policy and a modifier derived from f2.j_2.a_2.b, then closed with t(). When
 * the flags check fails, the body is skipped and H is called.
 */
package onboarding.contacts;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;

import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;
import app.ui7.p_2;
import q80.w_2;

public final class BackButtonContent implements f90.p_2 {
    public final f90.a_2 onBack;

    public BackButtonContent(f90.a_2 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Flags with low bits equal to 2 pass false as the second argument. For example, 2 gives
        // r(0, false).
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 widthModifier = u3_2.b(modifierCompanion);
            f2.j_2 paddedModifier = k2_2.j(k2_2.h(16, 0.0f, 2, widthModifier), 0.0f, 0.0f, 0.0f, 16, 7);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            // The long key hash is folded to an int for the setter call below.
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // If k() returns null, q1.l_2.b() runs and then throw null raises
            // NullPointerException, so no node is emitted.
            if (composer.k() != null) {
                composer.G();
                // g() selects between creating the node with nodeFactory and calling q(). Both
                // paths then run the same five setter calls.
                if (composer.g()) {
                    composer.d(nodeFactory);
                } else {
                    composer.q();
                }
                // The five b7.k_2 calls pair the measure policy, local map, key hash and
                // materialized modifier with their f3.e_2.a_2 keys. They come after the node
                // branch and before the button.
                b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
                String label = l3.e_2.f(composer, R.string.action_back);
                f2.j_2 fullWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
                long color = CymedorColor.TextCaption.getColor(composer, 6);
                // The stored onBack is passed through unchanged, so a click runs the callback this
                // instance was built with.
                ButtonComponents.instance.showTextButton(label, fullWidth, color, false, this.onBack, composer, 48, 8);
                // Closes the node opened above; the button is its only child.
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
