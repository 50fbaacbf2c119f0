/*
 * One Function0 class serves two lambdas. invoke returns NewsletterCart.childSerializer() for
 * lambdaId 0 and the Cart destination serializer for every other id.
 */
package app.provider;

import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.ui.navigation.NewsletterDestinations;

import kotlin.jvm.functions.Function0;

public final class CartDestinationProvider implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int lambdaId;

    public CartDestinationProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return NewsletterCart.childSerializer();
            // Any id other than 0, including negative ones, lands here.
            default:
                return NewsletterDestinations.Cart.createSerializer15();
        }
    }
}
