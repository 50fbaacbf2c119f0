/*
 * Passes each received address to onUpdate along with the captured subscription's id, which may be
 * null.
 */
package com.cymedor.android.features.newsletter.management

import com.cymedor.android.common.user.network.model.Subscription
import com.cymedor.android.common.user.network.model.SubscriptionAddress

class SubscriptionAddressCallbackK(
    private val onUpdate: (Long?, SubscriptionAddress) -> Unit,
    private val subscription: Subscription,
) : (SubscriptionAddress) -> Unit {
    override fun invoke(address: SubscriptionAddress) {
        onUpdate(subscription.id, address)
    }
}
