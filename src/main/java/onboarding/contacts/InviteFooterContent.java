/*
 * Draws a footer holding an invite button and a back button, with 8 passed as spacing and 16 as
 * padding. The invite button's click handler is an InviteSelectedContacts built from contacts,
 * selectedIds and onSelectContact, kept across calls until one of them changes. The back button
 * calls onBack. The buttons are emitted between composer.G and composer.t; when the changed flags
 * allow, only composer.H runs.
 */
package onboarding.contacts;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;
import j0.u3_2;

import java.util.List;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final class InviteFooterContent implements f90.p_2 {
    public final List contacts;
    public final boolean enabled;
    public final f90.l_2 onSelectContact;
    public final v1_2 selectedIds;
    public final f90.a_2 onBack;

    public InviteFooterContent(boolean enabled, List contacts, v1_2 selectedIds, f90.l_2 onSelectContact, f90.a_2 onBack) {
        this.enabled = enabled;
        this.contacts = contacts;
        this.selectedIds = selectedIds;
        this.onSelectContact = onSelectContact;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = (Integer) changedArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        // Flags 2 masked with 3 equal 2, so only composer.H runs; flags 0, 1 or 3 draw the footer.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 insetsModifier = u3_2.b(modifierCompanion);
            float padding = 16;
            // The same 16 is handed to both k2_2.h and k2_2.j.
            f2.j_2 paddedModifier = k2_2.j(k2_2.h(padding, 0.0F, 2, insetsModifier), 0.0F, 0.0F, 0.0F, padding, 7);
            j0.d0_2 rememberLayoutMeasurePolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            int hashCode = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 modifier2 = f2.i_2.c(paddedModifier, composer);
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
            String inviteText = l3.e_2.f(composer, com.cymedor.android.R.string.invite);
            f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), 48);
            // The non-short-circuit | makes all three checks run on every call. This keeps the
            // sequence of composer calls the same whether or not an earlier input changed.
            boolean changed = composer.B(this.contacts) | composer.N(this.selectedIds) | composer.N(this.onSelectContact);
            Object rememberedValue = composer.z();
            // A new handler is stored when any input changed or nothing was stored yet; otherwise
            // the stored one is reused.
            if (changed || rememberedValue == q1.p_2.a_2.a) {
                rememberedValue = new InviteSelectedContacts(this.onSelectContact, this.contacts, this.selectedIds);
                composer.s(rememberedValue);
            }
            f90.a_2 onInviteClick = (f90.a_2) rememberedValue;
            ButtonComponents buttonComponents = ButtonComponents.instance;
            // enabled reaches only the invite button; the back button gets no value from that
            // field.
            buttonComponents.showSecondaryButton(inviteText, onInviteClick, this.enabled, buttonModifier, composer, 48, 0);
            buttonComponents.showTextButton(l3.e_2.f(composer, com.cymedor.android.R.string.action_back),
                    androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), CymedorColor.TextCaption.getColor(composer, 6),
                    false, this.onBack, composer, 48, 8);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
