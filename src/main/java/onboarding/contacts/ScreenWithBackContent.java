/*
 * Draws an optional import section followed by a back button, with 8 passed as spacing and 16 as
 * padding. The import section goes to a0.j0_2.d together with whether stepCount is above zero. Its
 * content is an ImportButtonContent built from stepCount, contacts, selectedIds and onSelect. All
 * children are emitted between composer.G and composer.t; when the changed flags allow, only
 * composer.H runs.
 */
package onboarding.contacts;

import a0.o1_2;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;
import j0.u3_2;

import java.util.List;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final class ScreenWithBackContent implements f90.p_2 {
    public final int stepCount;
    public final List contacts;
    public final f90.a_2 onBack;
    public final f90.l_2 onSelect;
    public final v1_2 selectedIds;

    public ScreenWithBackContent(int stepCount, f90.a_2 onBack, List contacts, v1_2 selectedIds, f90.l_2 onSelect) {
        this.stepCount = stepCount;
        this.onBack = onBack;
        this.contacts = contacts;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = (Integer) changedArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        // Flags 2 give 2 after masking with 3, so drawing is skipped; flags 0, 1 and 3 draw.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 insetsModifier = u3_2.b(modifierCompanion);
            float padding = 16;
            f2.j_2 paddedModifier = k2_2.j(k2_2.h(padding, 0.0F, 2, insetsModifier), 0.0F, 0.0F, 0.0F, padding, 7);
            j0.d0_2 rememberLayoutMeasurePolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            int hashCode = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 modifier2 = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a companion = f3.e_2.a_2.b_4;
            // A null from composer.k leads to q1.l_2.b and a throw, so composer.G and the later
            // calls are never reached.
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
            // stepCount is read once per call. A value of 0 or any negative value gives false for
            // the check below; 3 gives true.
            int count = this.stepCount;
            // Only shown while there is something to act on
            a0.j0_2.d(count > 0, null, o1_2.f(null, 3), null, null,
                    y1.i_2.c(460596984, new ImportButtonContent(count, this.contacts, this.selectedIds, this.onSelect), composer), composer, 1575942, 26);
            String backText = l3.e_2.f(composer, com.cymedor.android.R.string.action_back);
            f2.j_2 backModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            long color = CymedorColor.TextCaption.getColor(composer, 6);
            // The back button is emitted after the import section, whatever stepCount is, and uses
            // the action_back string with the TextCaption color.
            ButtonComponents.instance.showTextButton(backText, backModifier, color, false, this.onBack, composer, 48, 8);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
