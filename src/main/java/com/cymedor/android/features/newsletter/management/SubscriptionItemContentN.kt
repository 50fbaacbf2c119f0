/*
 * Renders SubscriptionHeader for the subscription at the given index of items; an index outside
 * the list throws before anything is drawn.
 */
package com.cymedor.android.features.newsletter.management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cymedor.android.common.user.network.model.Subscription

class SubscriptionItemContentN(
    private val items: List<Subscription>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val subscription = items[index]
        SubscriptionHeader(subscription)
    }
}
