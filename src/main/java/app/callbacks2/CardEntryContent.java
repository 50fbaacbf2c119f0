/*
 * Provides the body of the card entry sheet. Each of the three text states gets its own change
 * callback, built with kind 0 from SwitchCallback, StateOrOverlayCallback or
 * StateOrAppConfigCallback. A submit action captures the view model and all three text states. The
 * validation state is read but captured by no callback. Each callback is kept in a slot read with
 * z() and replaced through s() when its check reports a change.
 */
package app.callbacks2;

import com.cymedor.android.feature_payment.viewmodel.CardEntryState;
import com.cymedor.android.feature_payment.viewmodel.CardEntryViewModel;

import q1.p_2$a_2$a;
import app.ui7.v1_2;

/**
 * Reads all four states on every run and passes their current values to CardEntryContent, together
 * with the remembered change callbacks.
 */
public final class CardEntryContent implements f90.q_2 {
    public final v1_2 numberState;
    public final v1_2 expiryState;
    public final v1_2 cvcState;
    public final CardEntryViewModel viewModel;
    public final f90.a_2 onDone;
    /**
     * Holds the CardEntryState passed as the fourth argument; no callback captures it, so it is
     * part of no change check.
     */
    public final v1_2 validationState;

    public CardEntryContent(v1_2 numberState, v1_2 expiryState, v1_2 cvcState, CardEntryViewModel viewModel, f90.a_2 onDone, v1_2 validationState) {
        this.numberState = numberState;
        this.expiryState = expiryState;
        this.cvcState = cvcState;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.validationState = validationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.e0_2 scope = (j0.e0_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Content is built only when r accepts; its second argument is false only when the bits
        // under mask 0x11 equal 16.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            v1_2 numberState = this.numberState;
            String number = (String) numberState.getValue();
            v1_2 expiryState = this.expiryState;
            String expiry = (String) expiryState.getValue();
            v1_2 cvcState = this.cvcState;
            String cvc = (String) cvcState.getValue();
            CardEntryState validation = (CardEntryState) validationState.getValue();
            // Callbacks are remembered and only recreated when the state they capture changes.
            boolean changedNumberState = composer.N(numberState);
            Object onNumberChange = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            // When z() returns the sentinel stored in empty, a new callback is built even if N
            // reports no change.
            if (changedNumberState || onNumberChange == empty) {
                onNumberChange = new SwitchCallback(numberState, 0);
                composer.s(onNumberChange);
            }
            f90.l_2 numberCallback = (f90.l_2) onNumberChange;
            boolean changedExpiryState = composer.N(expiryState);
            Object onExpiryChange = composer.z();
            if (changedExpiryState || onExpiryChange == empty) {
                onExpiryChange = new StateOrOverlayCallback(expiryState, 0);
                composer.s(onExpiryChange);
            }
            f90.l_2 expiryCallback = (f90.l_2) onExpiryChange;
            boolean changedCvcState = composer.N(cvcState);
            Object onCvcChange = composer.z();
            if (changedCvcState || onCvcChange == empty) {
                onCvcChange = new StateOrAppConfigCallback(cvcState, 0);
                composer.s(onCvcChange);
            }
            f90.l_2 cvcCallback = (f90.l_2) onCvcChange;
            boolean changedExpiry = composer.N(expiryState);
            CardEntryViewModel viewModel = this.viewModel;
            // Non-short-circuit | makes the expiry, view model, number and CVC checks all run on
            // every pass, whatever the earlier ones return.
            boolean changedSubmit = changedExpiry | composer.B(viewModel) | composer.N(numberState) | composer.N(cvcState);
            Object onSubmit = composer.z();
            if (changedSubmit || onSubmit == empty) {
                // The argument order here is view model, expiry, number, CVC, which differs from
                // the field order.
                onSubmit = new CardTokenizeAction(viewModel, expiryState, numberState, cvcState);
                composer.s(onSubmit);
            }
            CardEntryScreenKt.CardEntryContent(number, expiry, cvc, validation, numberCallback, expiryCallback, cvcCallback, (f90.a_2) onSubmit, onDone, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
