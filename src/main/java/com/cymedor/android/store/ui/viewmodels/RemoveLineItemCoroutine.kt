/*
 * Removes one line item from the shared cart through the newsletter service while holding the view
 * model's cart mutex, so cart writes from these coroutines run one at a time. On success it
 * publishes the returned cart and logs a removal event for the pending item. On error it publishes
 * the message as a checkout error. In every case the item's key is dropped from the set of items
 * being removed.
 */
package com.cymedor.android.store.ui.viewmodels

import app.analytics.InviteSupportersStateHandler
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.store.data.models.NewsletterCartItem
import kotlinx.coroutines.sync.withLock

class RemoveLineItemCoroutine(
    private val viewModel: NewsletterSharedViewModel,
    private val itemKey: String,
    private val savedItemKey: String,
    private val pendingItem: NewsletterCartItem?
) {

    suspend fun run() {
        // Holding the mutex across the network call stops another cart update from publishing its
        // cart between this request and its result.
        viewModel.cartMutex.withLock {
            try {
                val result = viewModel.newsletterService.removeLineItem(
                    itemKey,
                    savedItemKey
                )
                when (result)
                {
                    is NetRequestStatus.Success ->
                    {
                        val newCart = result.value.cart
                        // A cart with no items is published as null, so an emptied cart reads the
                        // same as having no cart at all.
                        viewModel._cart.value = if (newCart.items.isEmpty()) null else newCart

                        // Send remove_from_cart event after successful server confirmation
                        pendingItem?.let { item ->
                            viewModel.eventLogger.logEvent(
                                EventRequest(
                                    event = AnalyticsEvent.ContentEvent(
                                        name = "remove_from_cart",
                                        item = InviteSupportersStateHandler(item, 0)
                                    )
                                )
                            )
                        }
                    }
                    is NetRequestStatus.Error ->
                        viewModel._checkoutError.value = result.error?.message
                }
            } finally {
                // This runs on success, on error and on a thrown exception, so savedItemKey never
                // stays marked as being removed. Removing a key that is absent changes nothing.
                viewModel._removingLineItemIds.value = viewModel._removingLineItemIds.value - savedItemKey
            }
        }
    }
}
