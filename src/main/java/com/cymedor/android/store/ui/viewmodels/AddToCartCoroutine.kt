/*
 * Adds one product to the newsletter cart while holding the view model's cartMutex, which the
 * discount-code and checkout coroutines also lock, so no two of these cart updates run at the same
 * time. It builds a single cart item and either appends it to the current cart or creates a new
 * cart. On success it stores the returned cart, caches the contact, logs an add_to_cart event and
 * then calls onSuccess. On failure it publishes an error message. Either way, the adding flag is
 * cleared when the call finishes.
 */
package com.cymedor.android.store.ui.viewmodels

import app.analytics.NewsletterPurchaseAnalytics
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.store.data.models.AddCartItemsRequest
import com.cymedor.android.store.data.models.CartItemRequest
import com.cymedor.android.store.data.models.CreateCartRequest
import com.cymedor.android.store.data.models.NewsletterProduct
import com.cymedor.android.store.data.models.NewsletterVariant
import kotlinx.coroutines.sync.withLock

internal class AddToCartCoroutine(
    private val viewModel: NewsletterSharedViewModel,
    private val productId: String,
    private val sizeId: String?,
    private val colorId: String?,
    private val contact: AddressBookContact,
    private val product: NewsletterProduct,
    private val variant: NewsletterVariant?,
    private val onSuccess: () -> Unit
) {
    /**
     * This is the same Mutex instance the other cart coroutines lock, so a second add waits until
     * the first has stored its cart.
     */
    private val mutex = viewModel.cartMutex

    suspend operator fun invoke() {
        mutex.withLock {
            try {
                // The recipient is attached as connectionId only for connected contacts; a contact
                // that is not connected sends null.
                val item = CartItemRequest(
                    productId = productId,
                    productSizeId = sizeId,
                    productColorId = colorId,
                    connectionId = if (contact.connected) contact.recipientId else null
                )

                // Adds to the existing cart, or creates a new one when there is none yet
                val response = viewModel._cart.value?.id?.let { cartId ->
                    viewModel.newsletterService.addCartItems(
                        cartId, AddCartItemsRequest(items = listOf(item))
                    )
                } ?: viewModel.newsletterService.createCart(
                    CreateCartRequest(
                        type = "newsletter",
                        items = listOf(item)
                    )
                )

                when (response) {
                    is NetRequestStatus.Success -> {
                        // After this the cart has an id, so the next add takes the addCartItems
                        // branch instead of creating another cart.
                        viewModel._cart.value = response.value.cart
                        viewModel.cacheContact(contact)
                        // The logged price falls back to 0.0 when the variant, its calculated
                        // price or its amount is null.
                        viewModel.eventLogger.logEvent(
                            EventRequest(
                                AnalyticsEvent.Custom(
                                    name = "add_to_cart",
                                    parameters = NewsletterPurchaseAnalytics(
                                        variant?.calculatedPrice?.calculatedAmount?.toDouble() ?: 0.0,
                                        product,
                                        variant
                                    )
                                )
                            )
                        )
                        // The callback runs inside the lock and only after the cart, the contact
                        // cache and the analytics event are handled.
                        onSuccess()
                    }

                    is NetRequestStatus.Error -> {
                        // The server's message is preferred, with a fixed text when the error or
                        // its message is null.
                        viewModel._checkoutError.value =
                            response.error?.message ?: "Could not add the item to the cart"
                    }
                }
            } finally {
                // The finally block resets the flag even when a call throws or the coroutine is
                // cancelled.
                viewModel._isAddingToCart.value = false
            }
        }
    }
}
