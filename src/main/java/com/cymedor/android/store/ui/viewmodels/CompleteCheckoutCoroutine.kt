/*
 * Completes checkout while holding the shared cartMutex. If the cart still needs a payment method
 * and a card is selected, it first sends that card's token. It then calls runCompleteCart.
 * Failures, whether returned by the service or thrown, become an error message and clear the
 * checking-out flag. The success path does not clear that flag here.
 */
package com.cymedor.android.store.ui.viewmodels

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.data.models.UpdatePaymentMethodRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

internal class CompleteCheckoutCoroutine(
    private val viewModel: NewsletterSharedViewModel,
    private val cart: NewsletterCart,
    private val selectedCard: BraintreeCard?
) {
    private val mutex = viewModel.cartMutex

    suspend operator fun invoke() {
        mutex.withLock {
            try {
                // The payment method is only sent when the cart's payment session still needs one
                if (cart.isPaymentSessionIncomplete && selectedCard != null) {
                    when (val response = viewModel.newsletterService.updatePaymentMethod(
                        cart.id,
                        UpdatePaymentMethodRequest(selectedCard.token)
                    )) {
                        is NetRequestStatus.Success -> {
                            viewModel._cart.value = response.value.cart
                        }

                        is NetRequestStatus.Error -> {
                            viewModel._checkoutError.value = response.error?.message ?: "Payment setup failed"
                            viewModel._isCheckingOut.value = false
                            // Because withLock is inline, this return exits invoke, and withLock
                            // still releases the mutex.
                            return
                        }
                    }
                }

                // This uses the id of the cart passed in, not the refreshed _cart value.
                viewModel.runCompleteCart(cartId = cart.id)
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so without this rethrow the next catch
                // would turn a cancellation into a checkout error message.
                throw e
            } catch (e: Exception) {
                // Any other exception from the payment update or from runCompleteCart ends up here as a
                // message, and the flag is reset.
                viewModel._checkoutError.value = e.message ?: "Checkout failed"
                viewModel._isCheckingOut.value = false
            }
        }
    }
}
