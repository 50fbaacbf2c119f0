/*
 * Adds the stored subscription id and a fixed Newsletter item category to a Firebase Analytics
 * ParametersBuilder, then returns Unit so the class can serve as a Kotlin builder lambda.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsletterSubscribeLambda implements Function1 {
    public final long subscriptionId;

    public NewsletterSubscribeLambda(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final Object invoke(Object builder) {
        com.google.firebase.analytics.ParametersBuilder params = (com.google.firebase.analytics.ParametersBuilder) builder;
        params.getClass();
        params.param("subscription_id", subscriptionId);
        params.param("item_category", "Newsletter");
        return Unit.INSTANCE;
    }
}
