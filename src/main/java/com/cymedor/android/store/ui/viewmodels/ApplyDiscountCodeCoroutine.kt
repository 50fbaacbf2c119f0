/*
 * Applies a promo code to the given cart id while holding the shared cartMutex, so it cannot
 * overlap an add or a checkout. On success it replaces the cart, logs a select_promotion event
 * with the code and clears the entered code. On failure it sets the checkout error. It never
 * changes a loading flag.
 */
package com.cymedor.android.store.ui.viewmodels

import app.analytics.PromotionOrWorkSpecQuery
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import com.cymedor.android.common.data.network.NetRequestStatus
import kotlinx.coroutines.sync.withLock

internal class ApplyDiscountCodeCoroutine(
    private val viewModel: NewsletterSharedViewModel,
    private val cartId: String,
    private val promoCode: String
) {
    private val mutex = viewModel.cartMutex

    suspend operator fun invoke() {
        mutex.withLock {
            when (val response = viewModel.newsletterService.applyDiscountCode(cartId, promoCode)) {
                is NetRequestStatus.Success -> {
                    viewModel._cart.value = response.value.cart
                    viewModel.eventLogger.logEvent(
                        EventRequest(
                            AnalyticsEvent.Custom(
                                name = "select_promotion",
                                parameters = PromotionOrWorkSpecQuery(
                                    promoCode,
                                    0
                                )
                            )
                        )
                    )
                    // The entered code is cleared only on success, so a rejected code stays in
                    // place and the user can edit it.
                    viewModel._discountCode.value = ""
                }

                is NetRequestStatus.Error -> {
                    // The server's message is preferred, with a fixed fallback text.
                    viewModel._checkoutError.value = response.error?.message ?: "Invalid discount code"
                }
            }
        }
    }
}
