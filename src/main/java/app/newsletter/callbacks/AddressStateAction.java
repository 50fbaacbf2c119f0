/*
 * Produces a callback that reads the state of a Subscription's recipient address and passes it to
 * StateFactory.i.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.common.user.network.model.SubscriptionAddress;

import app.state.StateFactory;

import kotlin.jvm.functions.Function0;

public final class AddressStateAction implements Function0 {
    public final Subscription subscription;

    public AddressStateAction(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SubscriptionAddress recipientAddress = this.subscription.getRecipientAddress();
        String state;
        // A missing address and a missing state are handled the same way: both fall back to the
        // empty string, so StateFactory.i never receives null from here.
        if (recipientAddress == null || (state = recipientAddress.getState()) == null) {
            state = "";
        }
        return StateFactory.i(state);
    }
}
