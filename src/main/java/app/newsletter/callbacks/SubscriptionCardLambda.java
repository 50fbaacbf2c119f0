/*
 * Calls NewsletterManagementKt.SubscriptionHeader again for its captured subscription with the
 * composer it receives. The stored changed flags are passed with the lowest bit set; the incoming
 * int is unboxed but not used.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

import functions.Function2;
import recompose.ChangedFlags;
import app.ui7.Composer;
import unit.Unit;

public final class SubscriptionCardLambda implements Function2 {
    public final Subscription subscription;
    public final int value;

    public SubscriptionCardLambda(Subscription subscription, int value) {
        this.subscription = subscription;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        NewsletterManagementKt.SubscriptionHeader(this.subscription, (Composer) obj, ChangedFlags.update(this.value | 1));
        return Unit.INSTANCE;
    }
}
