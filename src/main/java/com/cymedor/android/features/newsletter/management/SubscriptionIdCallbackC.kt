/*
 * On each invocation, hands the captured subscription's id, possibly null, to onSelected.
 */
package com.cymedor.android.features.newsletter.management

import com.cymedor.android.common.user.network.model.Subscription

class SubscriptionIdCallbackC(
    private val onSelected: (Long?) -> Unit,
    private val subscription: Subscription,
) : () -> Unit {
    override fun invoke() {
        onSelected(subscription.id)
    }
}
