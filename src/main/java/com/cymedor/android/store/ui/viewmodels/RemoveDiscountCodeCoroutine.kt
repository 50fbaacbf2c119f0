/*
 * Removes a discount code from the cart through the newsletter service while holding the view
 * model's cart mutex, and publishes the returned cart on success; an error leaves the cart
 * unchanged.
 */
package com.cymedor.android.store.ui.viewmodels

import com.cymedor.android.common.data.network.NetRequestStatus
import kotlinx.coroutines.sync.withLock

class RemoveDiscountCodeCoroutine(
    private val viewModel: NewsletterSharedViewModel,
    private val code: String,
    private val cartKey: String
) {

    suspend fun run() {
        viewModel.cartMutex.withLock {
            when (val response = viewModel.newsletterService.removeDiscountCode(code, cartKey)) {
                is NetRequestStatus.Success -> viewModel._cart.value = response.value.cart

                is NetRequestStatus.Error -> {}
            }
        }
    }
}
