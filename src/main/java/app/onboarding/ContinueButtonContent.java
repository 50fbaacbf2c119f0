/*
 * Emits a continue button whose click action is a PersonaSelectAction over onContinue, personas
 * and selectionState. That action is rebuilt only when any of the three captured values is
 * reported changed, or when nothing has been stored yet. Otherwise the earlier instance is handed
 * to showSecondaryButton again.
 */
package app.onboarding;

import app.ui8.ButtonComponents;

import java.util.List;

import app.ui7.v1_2;

/** Full-width continue button. */
public final class ContinueButtonContent implements f90.q_2 {
    public final v1_2 selectionState;
    public final List personas;
    public final f90.l_2 onContinue;

    /**
     * The callback comes first and the state last, the reverse of the field order.
     */
    public ContinueButtonContent(f90.l_2 function1, List list, v1_2 mutableState) {
        this.selectionState = mutableState;
        this.personas = list;
        this.onContinue = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        String stringResource = l3.e_2.f(composer, com.cymedor.android.R.string.action_continue);
        f2.j_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F), 48);
        List list = this.personas;
        f90.l_2 function1 = this.onContinue;
        boolean changed = composer.N(this.selectionState) | composer.B(list) | composer.N(function1);
        Object rememberedValue = composer.z();
        if (changed || rememberedValue == q1.p_2.a_2.a) {
            rememberedValue = new PersonaSelectAction(function1, list, this.selectionState);
            composer.s(rememberedValue);
        }
        ButtonComponents.instance.showSecondaryButton(stringResource, (f90.a_2) rememberedValue, false, modifier, composer, 48, 4);
        return q80.w_2.a;
    }
}
