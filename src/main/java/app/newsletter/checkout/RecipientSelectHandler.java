/*
 * One-argument callback that takes a line item id, tells the newsletter view model a recipient
 * change has started for it, then navigates to the shared select-recipient destination.
 */
package app.newsletter.checkout;

import app.navigation.ScreenNavigator;
import app.runtime.UnitValue;
import com.cymedor.android.store.ui.navigation.NewsletterDestinations;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

public final class RecipientSelectHandler implements app.functions.Lambda1 {
    public final NewsletterSharedViewModel $newsletterViewModel;
    public final ScreenNavigator $navigator;

    public RecipientSelectHandler(NewsletterSharedViewModel viewModel, ScreenNavigator navigator) {
        this.$newsletterViewModel = viewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        String lineItemId = (String) obj;
        // A null id throws here, before the view model is touched.
        lineItemId.getClass();
        // The view model is updated first; navigation happens only if this call returns normally.
        this.$newsletterViewModel.startRecipientChangeForLineItem(lineItemId);
        NewsletterDestinations.SelectRecipient target = NewsletterDestinations.SelectRecipient.INSTANCE;
        ScreenNavigator.navigateTo(this.$navigator, target, null, 6);
        return UnitValue.INSTANCE;
    }
}
