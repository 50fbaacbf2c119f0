/*
 * Delays work until invoked: kind 0 builds a deferred value from a SystemIdInfo, kind 1 returns
 * ConversationScreenKt.v for a conversation view model, and any other kind navigates the
 * NavController to the checkout destination.
 */
package app.ui4;

import app.functions.Function0;
import app.lang.Unit;
import app.navigation2.NavController;

import com.cymedor.android.store.ui.navigation.NewsletterDestinations;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

// Performs one of several actions, selected by kind.
public final class LazyAction implements Function0 {
    public final int kind;
    public final Object target;

    public LazyAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only the navigation branch returns Unit; the first two return whatever their call
        // produces. A target of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SystemIdInfo.createDeferredValue((SystemIdInfo) this.target);
            case 1:
                return ConversationScreenKt.v((ConversationViewModel) this.target);
            default:
                NavController.navigateToDestination((NavController) this.target, NewsletterDestinations.Checkout.INSTANCE, null, 6);
                return Unit.INSTANCE;
        }
    }
}
