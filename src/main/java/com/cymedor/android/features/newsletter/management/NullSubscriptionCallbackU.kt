/*
 * A single shared instance that ignores its subscription and yields null for every one.
 */
package com.cymedor.android.features.newsletter.management

import com.cymedor.android.common.user.network.model.Subscription

object NullSubscriptionCallbackU : (Subscription) -> Any? {
    override fun invoke(it: Subscription): Any? {
        return null
    }
}
