/*
 * Runs onStart, then launches a LetterAddressFixSuccessDialogEffect on scope through ag.i_2.f. It
 * then passes a DetentSearchFunction, holding the dialog state and onFinished, to t on the
 * returned object.
 */
package app.letter.ui;

import app.ui6.ag_2;

import ag.i_2;

import app.messaging.DetentSearchFunction;

import dc0.h0_2;

import f90.Function0;

import q80.Unit;

public final class LaunchAfterAction implements Function0 {
    public final Function0 onStart;
    public final h0_2 scope;
    public final ag_2 dialogState;
    public final Function0 onFinished;

    public LaunchAfterAction(Function0 onStart, h0_2 scope, ag_2 dialogState, Function0 onFinished) {
        this.onStart = onStart;
        this.scope = scope;
        this.dialogState = dialogState;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        onStart.invoke();
        ag_2 state;
        // The dialog state is captured once into state, so the effect and the DetentSearchFunction
        // both work on the same instance.
        LetterAddressFixSuccessDialogKt.LetterAddressFixSuccessDialogEffect effect =
                new LetterAddressFixSuccessDialogKt.LetterAddressFixSuccessDialogEffect(state = this.dialogState, null);
        // The value 3 is passed to i_2.f along with two nulls and the effect.
        i_2.f(scope, null, null, effect, 3).t(new DetentSearchFunction(1, state, onFinished));
        return Unit.INSTANCE;
    }
}
