/*
 * Zero-argument source picked by $switchKind. Kind 0 returns the order-complete destination's
 * serializer, and any other kind returns a new DelayMillis of zero on each call.
 */
package app.newsletter.checkout;

import app.units.DelayMillis;
import com.cymedor.android.store.ui.navigation.NewsletterDestinations;

public final class NewsletterDefaultsSource implements app.functions.Lambda0 {
    public final int $switchKind;

    public NewsletterDefaultsSource(int i) {
        this.$switchKind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchKind) {
            case 0:
                return NewsletterDestinations.OrderComplete.createSerializer();
            default:
                return new DelayMillis(0L);
        }
    }
}
