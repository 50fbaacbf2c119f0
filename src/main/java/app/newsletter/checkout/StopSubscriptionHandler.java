/*
 * One-argument handler that reads its captured target and argument according to $switchKind. Kind
 * 0 returns a cart item's recipient address line from the newsletter view model. Kind 1 writes a
 * selected role string into an observable state. Any other kind asks the management view model to
 * stop the subscription with the given id, passing success and error string resources for the
 * outcome.
 */
package app.newsletter.checkout;

import app.composer.ObservableValue;
import app.runtime.UnitValue;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;
import com.cymedor.android.store.data.models.NewsletterCartItem;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

public final class StopSubscriptionHandler implements app.functions.Lambda1 {
    public final int $switchKind;
    public final Object $target;

    public StopSubscriptionHandler(Object obj, int i) {
        this.$switchKind = i;
        this.$target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switchKind) {
            case 0: {
                NewsletterSharedViewModel newsletterViewModel = (NewsletterSharedViewModel) this.$target;
                NewsletterCartItem lineItem = (NewsletterCartItem) obj;
                lineItem.getClass();
                return newsletterViewModel.recipientAddressLine(lineItem);
            }
            case 1: {
                ObservableValue state = (ObservableValue) this.$target;
                String selectedRole = (String) obj;
                // A null role throws before the state is written, so the state never receives null
                // from here.
                selectedRole.getClass();
                state.setValue(selectedRole);
                return UnitValue.INSTANCE;
            }
            default:
                ((NewsletterManagementViewModel) this.$target)
                        .stopSubscription((Long) obj,
                        com.cymedor.android.R.string.newsletter_management_action_stop_success,
                        com.cymedor.android.R.string.newsletter_management_action_stop_error);
                return UnitValue.INSTANCE;
        }
    }
}
