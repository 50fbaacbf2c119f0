/*
 * Stores a Resume action for its subscription in the sheet state, replacing any earlier value.
 * SheetStateDispatcher routes a Resume value to its onRecipientAction callback.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.features.newsletter.management.SubscriptionAction;

import functions.Function0;
import app.ui7.MutableState;
import unit.Unit;

public final class ShowContactSheetAction implements Function0 {
    public final Subscription subscription;
    public final MutableState sheetState;

    public ShowContactSheetAction(Subscription subscription, MutableState mutableState) {
        this.subscription = subscription;
        this.sheetState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The subscription is fixed at construction, so every call stores an action for the same
        // subscription.
        this.sheetState.setValue(new SubscriptionAction.Resume(this.subscription));
        return Unit.INSTANCE;
    }
}
