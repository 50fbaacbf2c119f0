/*
 * One Function0 class serves three lambdas. lambdaId 0 yields the NewsletterCartItemProduct child
 * serializer, 1 yields TicketDetailDestinationKt.e(), and any other id yields the Checkout
 * destination serializer.
 */
package app.provider;

import com.cymedor.android.store.data.models.NewsletterCartItemProduct;
import com.cymedor.android.store.ui.navigation.NewsletterDestinations;

import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;

import kotlin.jvm.functions.Function0;

public final class CheckoutProvider implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int lambdaId;

    public CheckoutProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return NewsletterCartItemProduct.childSerializer();
            case 1:
                return TicketDetailDestinationKt.e();
            // Ids of 2 and above, as well as negative ids, reach this branch.
            default:
                return NewsletterDestinations.Checkout.createSerializer16();
        }
    }
}
