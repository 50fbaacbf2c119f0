/*
 * Stateless Function0 whose invoke returns
 * NewsletterAvailabilityResponse.nestedMapSerializerCopy() on every call.
 */
package app.provider;

import com.cymedor.android.store.data.models.NewsletterAvailabilityResponse;

import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return NewsletterAvailabilityResponse.nestedMapSerializerCopy();
    }
}
