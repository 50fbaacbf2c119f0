/*
 * Confirms the action held in the sheet state by reading it when invoked and running the callback
 * that matches its type. Pause goes to onAddressAction, Resume to onRecipientAction and Stop to
 * onCancelAction. A null state does nothing; any other value is passed to PlayerFlagListener.fail,
 * after which null is returned instead of Unit.
 */
package app.newsletter.callbacks;

import com.cymedor.android.features.newsletter.management.SubscriptionAction;

import functions.Function0;
import app.postprocess.PlayerFlagListener;
import app.ui7.MutableState;
import unit.Unit;

public final class SheetStateDispatcher implements Function0 {
    public final Function0 onAddressAction;
    public final Function0 onCancelAction;
    public final Function0 onRecipientAction;
    public final MutableState sheetState;

    public SheetStateDispatcher(Function0 function0, Function0 function02, Function0 function03, MutableState mutableState) {
        this.onAddressAction = function0;
        this.onRecipientAction = function02;
        this.onCancelAction = function03;
        this.sheetState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The value is read at call time, so whichever action was stored last before the click is
        // the one dispatched.
        SubscriptionAction subscriptionActionValue = (SubscriptionAction) this.sheetState.getValue();
        if (subscriptionActionValue instanceof SubscriptionAction.Pause) {
            this.onAddressAction.invoke();
        } else {
            if (subscriptionActionValue instanceof SubscriptionAction.Resume) {
                this.onRecipientAction.invoke();
                return Unit.INSTANCE;
            }
            if (subscriptionActionValue instanceof SubscriptionAction.Stop) {
                this.onCancelAction.invoke();
                return Unit.INSTANCE;
            }
            if (subscriptionActionValue == null) {
                return Unit.INSTANCE;
            }
            PlayerFlagListener.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
