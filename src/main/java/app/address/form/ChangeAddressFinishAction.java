/*
 * Function0 that, by kind, either closes the change-address activity with a result code or yields
 * the ItemProvider made by a function held in a MutableState.
 */
package app.address.form;

import android.app.Activity;

import base.Unit;

import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity;

import functions.Function0;

import lazylayout.ItemProvider;

import app.ui7.MutableState;

public final class ChangeAddressFinishAction implements Function0 {
    public final int kind;
    public final Object target;

    public ChangeAddressFinishAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Activity activity = (ChangeAddressActivity) this.target;
                int i = ChangeAddressActivity.STABILITY;
                // The result code 6969 is set before finish, so the caller receives it.
                activity.setResult(6969);
                activity.finish();
                return Unit.INSTANCE;
            default:
                // Reads the state at call time, so the latest stored function is the one invoked.
                return (ItemProvider) ((Function0) ((MutableState) this.target).getValue()).invoke();
        }
    }
}
