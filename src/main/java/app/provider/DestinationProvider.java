/*
 * One Function0 class serves two lambdas. invoke returns the NewsletterAvailabilityResponse nested
 * map serializer for lambdaId 0 and the NewsletterDestinations serializer for every other id.
 */
package app.provider;

import com.cymedor.android.store.data.models.NewsletterAvailabilityResponse;
import com.cymedor.android.store.ui.navigation.NewsletterDestinations;

import kotlin.jvm.functions.Function0;

public final class DestinationProvider implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int lambdaId;

    public DestinationProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return NewsletterAvailabilityResponse.nestedMapSerializer();
            // Any id other than 0, including negative ones, lands here.
            default:
                return NewsletterDestinations.createSerializer();
        }
    }
}
