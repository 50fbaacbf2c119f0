/*
 * Scaffold body for the squad-name step. Starting from the inner padding, it builds a column
 * holding a title, a subtitle, a labelled text field bound to the stored name and change callback,
 * and a full-width continue button. The column node is emitted directly between composer.G() and
 * composer.t(), with its measure policy, locals and modifier set before any child. The button's
 * enabled state is computed from the name captured at construction, so a changed name needs a new
 * instance.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import app.ui8.ButtonComponents;
import app.ui8.CymedorInputs;
import app.ui8.Spacers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class SquadNameFieldContent implements Function3 {
    public final Function0 $onContinue;
    public final Function1 $onNameChange;
    public final String $squadName;

    public SquadNameFieldContent(Function0 $onContinue, Function1 $onNameChange, String $squadName) {
        this.$squadName = $squadName;
        this.$onNameChange = $onNameChange;
        this.$onContinue = $onContinue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.n2_2 innerPadding = (j0.n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        // Same check as in the detail screen: when bits 1 and 2 are clear, the padding's status
        // adds 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(innerPadding) ? 4 : 2;
        }
        // The body runs only if composer.r returns true. Its second argument is false when the
        // bits kept by 0x13 equal 18.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2.a_2 otherwise = f2.j_2.a_2.b;
            // The scaffold padding is applied first, then d0.p2_2.b with a d0.p2_2.a value, then
            // 16 through k2_2.f, and u3_2.a last. Reordering these wrapped calls changes the
            // resulting chain.
            f2.j_2 columnModifier = j0.u3_2.a(j0.k2_2.f(d0.p2_2.b(j0.k2_2.e(otherwise, innerPadding), d0.p2_2.a(0, composer, 1), false, true, true), 16));
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            // This hash is taken before any child is emitted and is written into the node by
            // b7.k_2.g below.
            int hashCode2 = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 modifier2 = f2.i_2.c(columnModifier, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // If composer.k() returns null, q1.l_2.b() is called; the throw null after it runs
            // only if that call returns normally.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emit the column layout node and set its properties.
            composer.G();
            // composer.g() decides between composer.d with the node factory and composer.q();
            // exactly one of them runs on each invocation.
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            // Measure policy, local map, hash, the h entry and the modifier are written in this
            // order, all before the first text child.
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode2, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier2, composer);
            String title = l3.e_2.f(composer, com.cymedor.android.R.string.squad_name_title);
            q1.k4_2 typographyLocal = im_2.a;
            // The title uses the typography's h style with u3.a0_2.i supplied, while the subtitle
            // below uses its k style with the TextCaption colour.
            uj_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    q3.d2_2.a(((hm_2) composer.D(typographyLocal)).h, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211),
                    composer, 0, 0, 131070);
            Spacers spacers = Spacers.instance;
            // Spacers of 8, 24 and 32 separate the title, subtitle, field and button in turn.
            spacers.spacerHeight(8, composer, 6);
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.squad_name_subtitle), null, 0L, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    q3.d2_2.a(((hm_2) composer.D(typographyLocal)).k, CymedorColor.TextCaption.getColor(composer, 6), 0L, null, null, null, 0L,
                    null, 0, 0L, null, null, 16777214), composer, 0, 0, 131070);
            spacers.spacerHeight(24, composer, 6);
            CymedorInputs inputs = CymedorInputs.INSTANCE;
            f2.j_2 fieldModifier = androidx.compose.foundation.layout.b_2.d(otherwise, 1.0F);
            String label = l3.e_2.f(composer, com.cymedor.android.R.string.support_squad_name);
            String squadName = this.$squadName;
            inputs.LabeledTextField(squadName, this.$onNameChange, fieldModifier, label, null, null, false, false, null, null, null, composer, 384, 0, 2032);
            spacers.spacerHeight(32, composer, 6);
            f2.j_2 modifier22 = androidx.compose.foundation.layout.b_2.d(otherwise, 1.0F);
            String string2 = l3.e_2.f(composer, com.cymedor.android.R.string.button_continue);
            // The button is enabled exactly when xb0.s_2.K(squadName) is false.
            boolean enabled = !xb0.s_2.K(squadName);
            ButtonComponents.INSTANCE.showSecondaryButton(string2, this.$onContinue, enabled, modifier22, composer, 48, 0);
            // Pairs with composer.G() above, so any new child of the column must be added before
            // this call.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
