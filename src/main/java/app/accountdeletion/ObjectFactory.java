/*
 * Returns one of two objects chosen by id. Id 0 gives the AccountDeleteDestinations descriptor,
 * and any other id gives the subscription list serializer of SubscriptionResponse.
 */
package app.accountdeletion;

import com.cymedor.android.common.user.network.model.SubscriptionResponse;
import com.cymedor.android.features.accountdeletion.AccountDeleteDestinations;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
    public final int id;

    public ObjectFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0, negative ones included, reaches the default branch.
        switch (id) {
            case 0:
                return AccountDeleteDestinations.descriptor();
            default:
                return SubscriptionResponse.subscriptionListSerializer();
        }
    }
}
