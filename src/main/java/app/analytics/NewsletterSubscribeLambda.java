package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsletterSubscribeLambda implements Function1 {
    public final long subscriptionId;

    public NewsletterSubscribeLambda(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /**
     * Adds the subscription id as a long and a fixed "Newsletter" item category to params.
     */
    public final Object invoke(Object obj) {
        jo.a_2 params = (jo.a_2) obj;
        // Throws NullPointerException on a null argument before anything is written.
        params.getClass();
        params.a.putLong("subscription_id", subscriptionId);
        params.a("item_category", "Newsletter");
        return Unit.INSTANCE;
    }
}
