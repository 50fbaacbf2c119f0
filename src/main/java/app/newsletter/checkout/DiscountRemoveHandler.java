/*
 * One-argument callback that null-checks a discount code string and asks the captured newsletter
 * view model to remove it.
 */
package app.newsletter.checkout;

import app.runtime.UnitValue;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

public final class DiscountRemoveHandler implements app.functions.Lambda1 {
    public final NewsletterSharedViewModel $it;

    public DiscountRemoveHandler(NewsletterSharedViewModel viewModel) {
        this.$it = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String discountCode = (String) obj;
        // A null code throws here, so removal is never requested for null.
        discountCode.getClass();
        this.$it.removeDiscountCode(discountCode);
        return UnitValue.INSTANCE;
    }
}
