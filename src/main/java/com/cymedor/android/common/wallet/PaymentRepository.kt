/*
 * Forwards card and payment-method calls to PaymentApiService and returns its Result unchanged;
 * deleteCard builds a one-entry options map.
 */
package com.cymedor.android.common.wallet

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.network.model.AddCardRequest
import com.cymedor.android.common.user.network.model.AddCardResponse
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.common.user.network.model.RecentPaymentMethodResponse
import com.cymedor.android.common.wallet.network.PaymentApiService

import java.util.Collections

class PaymentRepository(private val paymentApiService: PaymentApiService) {

    suspend fun addCard(request: AddCardRequest): Result<AddCardResponse> {
        return paymentApiService.addCardApi(request)
    }

    suspend fun deleteCard(token: String): Result<Unit> {
        // The options map is an immutable single entry keyed "brainTreePaymentToken".
        val options = Collections.singletonMap("brainTreePaymentToken", token)
        return paymentApiService.deleteCardApi(options)
    }

    suspend fun getCreditCards(): Result<List<BraintreeCard>> {
        return paymentApiService.getCreditCardsApi()
    }

    suspend fun getMostRecentPaymentMethod(): Result<RecentPaymentMethodResponse> {
        return paymentApiService.getMostRecentPaymentMethodApi()
    }
}
