/*
 * Turns a two-argument callback, taking a subscription id and an address, into a call to
 * NewsletterManagementViewModel.updateAddress with fixed success and error message resources.
 */
package app.newsletter.callbacks;

import com.cymedor.android.R;
import com.cymedor.android.common.user.network.model.SubscriptionAddress;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressUpdateAction implements Function2 {
    public final NewsletterManagementViewModel viewModel;

    public AddressUpdateAction(NewsletterManagementViewModel newsletterManagementViewModel) {
        this.viewModel = newsletterManagementViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException if the id is null, and the getClass call below does
        // the same for a null address, so updateAddress is reached only when both are present.
        long longValue = ((Long) obj).longValue();
        SubscriptionAddress subscriptionAddress = (SubscriptionAddress) obj2;
        subscriptionAddress.getClass();
        this.viewModel.updateAddress(longValue, subscriptionAddress, R.string.newsletter_management_action_address_success, R.string.newsletter_management_action_address_error);
        return Unit.INSTANCE;
    }
}
