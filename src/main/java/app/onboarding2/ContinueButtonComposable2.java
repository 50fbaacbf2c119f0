/*
 * Draws the primary continue button inside the scope handed over by ContinueButtonComposable. It
 * loads the action_continue string and chains a modifier from the 16 padding value and a 48
 * argument. Its click handler forwards the stored persona id to onSelected through a
 * ValueCallbackAction.
 */
package app.onboarding2;

import a0.t0_2;

import app.ui8.ButtonComponents;

import j0.k2_2;
import j0.u3_2;

import app.ui7.v1_2;

import q80.w_2;

public final class ContinueButtonComposable2 implements f90.q_2 {
    public final boolean enabled;
    public final v1_2 selectedPersonaId;
    public final f90.l_2 onSelected;

    public ContinueButtonComposable2(f90.l_2 onSelected, v1_2 selectedPersonaId, boolean enabled) {
        this.enabled = enabled;
        this.selectedPersonaId = selectedPersonaId;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t0_2 scope = (t0_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        ((Integer) obj3).getClass();
        scope.getClass();
        String stringResource = l3.e_2.f(composer, com.cymedor.android.R.string.action_continue);
        f2.j_2 fullWidthModifier = androidx.compose.foundation.layout.b_2.d(u3_2.b(f2.j_2.a_2.b), 1.0F);
        float padding = 16;
        f2.j_2 modifier = androidx.compose.foundation.layout.b_2.e(
                k2_2.j(k2_2.h(padding, 0.0F, 2, fullWidthModifier), 0.0F, 0.0F, 0.0F, padding, 7), 48);
        boolean buttonEnabled = !this.enabled;
        v1_2 selectedPersonaId = this.selectedPersonaId;
        boolean stateChanged = composer.N(selectedPersonaId);
        f90.l_2 onSelected = this.onSelected;
        // The non-short-circuit | makes N run for both selectedPersonaId and onSelected on every
        // pass, even when the first call already returned true.
        boolean invalid = stateChanged | composer.N(onSelected);
        Object rememberedValue = composer.z();
        // The handler is rebuilt when either N call returned true or z() yields the sentinel, so
        // the new ValueCallbackAction captures the current state holder and callback.
        if (invalid || rememberedValue == q1.p_2.a_2.a) {
            rememberedValue = new ValueCallbackAction(onSelected, selectedPersonaId);
            composer.s(rememberedValue);
        }
        f90.a_2 onClick = (f90.a_2) rememberedValue;
        ButtonComponents.INSTANCE.PrimaryButton(stringResource, onClick, buttonEnabled, modifier, composer, 0, 0);
        return w_2.a;
    }
}
