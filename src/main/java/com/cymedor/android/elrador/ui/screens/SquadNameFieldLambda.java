/*
 * Box-scoped content callback that builds one column holding a text field for the squad name and a
 * save button beneath it. The column's modifier combines the BackgroundSecondary colour, the
 * m2.b1_2.a shape and the given box scope. Edits go to the captured onNameChange, but the field
 * always shows the captured squadName, so a new name appears only once a new instance is built
 * with it. The save button's enabled state comes from that same captured name.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;
import app.ui8.CymedorInputs;
import app.ui8.Spacers;
import m2.b1_2$a;

public final class SquadNameFieldLambda implements f90.q_2 {
    public final String squadName;
    public final f90.l_2 onNameChange;
    public final f90.a_2 onSave;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.n2_2 boxScope = (j0.n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        // If bits 1–2 (mask 6) are unset, they are filled from composer.N(boxScope): 4 when it
        // returns true, otherwise 2. An incoming 0 therefore becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(boxScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and composer.r gets bit 0 plus whether those bits differ
        // from 18. For intValue 18 the second argument is false.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            long color = CymedorColor.BackgroundSecondary.getColor(composer, 6);
            b1_2$a shape = m2.b1_2.a;
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 modifierAlignInBox = j0.u3_2.a(j0.k2_2.f(j0.k2_2.e(androidx.compose.foundation.layout.b_2.c(d0.m.b(modifierCompanion, color, shape), 1.0F), boxScope), 16));
            // Column node holding the name field and the save button
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int hash = Long.hashCode(composer.m());
            q1.l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 modifierMaterialize = f2.i_2.c(modifierAlignInBox, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null composer.k() leads to q1.l_2.b() and a NullPointerException from throw null,
            // so the column is never set up.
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
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, hash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifierMaterialize, composer);
            CymedorInputs inputs = CymedorInputs.INSTANCE;
            f2.j_2 fieldModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            String label = l3.e_2.f(composer, com.cymedor.android.R.string.support_squad_name);
            String squadName = this.squadName;
            inputs.textField(squadName, this.onNameChange, fieldModifier, label, null, null, false, false, null, null, null, composer, 384, 0, 2032);
            Spacers.INSTANCE.spacer(24, composer, 6);
            f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            String saveText = l3.e_2.f(composer, com.cymedor.android.R.string.button_save);
            // Enabled is the negation of xb0.s_2.K on the same squadName the field shows, so the
            // button tracks the captured text rather than unsaved typing.
            boolean enabled = !xb0.s_2.K(squadName);
            ButtonComponents.INSTANCE.showSecondaryButton(saveText, this.onSave, enabled, buttonModifier, composer, 48, 0);
            // The single composer.t matches the single column setup sequence above.
            composer.t();
            return q80.w_2.a;
        }
        composer.H();
        return q80.w_2.a;
    }

    public SquadNameFieldLambda(f90.a_2 onSave, f90.l_2 onNameChange, String squadName) {
        this.squadName = squadName;
        this.onNameChange = onNameChange;
        this.onSave = onSave;
    }
}
