/*
 * Declares Retrofit suspend endpoints for a user's stored cards. They add, list and delete cards,
 * and fetch the most recent payment method, each wrapped in Result.
 */
package com.cymedor.android.common.wallet.network

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.network.model.AddCardRequest
import com.cymedor.android.common.user.network.model.AddCardResponse
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.common.user.network.model.RecentPaymentMethodResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PaymentApiService {

    @POST("users/cards/v2")
    suspend fun addCardApi(@Body request: AddCardRequest): Result<AddCardResponse>

    @GET("users/cards/v2")
    suspend fun getCreditCardsApi(): Result<List<BraintreeCard>>

    @GET("users/recent/payment/v2")
    suspend fun getMostRecentPaymentMethodApi(): Result<RecentPaymentMethodResponse>

    /**
     * This DELETE sends no body, so the card to remove is named by query parameters built from the
     * map's entries.
     */
    @DELETE("users/cards/v2")
    suspend fun deleteCardApi(@QueryMap request: Map<String, String>): Result<Unit>
}
