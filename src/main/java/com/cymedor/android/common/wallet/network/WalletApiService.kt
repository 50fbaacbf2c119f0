/*
 * Declares Retrofit suspend endpoints for wallet gift cards. They list owned cards, check branch
 * availability, list purchase options and pricing, buy a card and add an existing one. Filters for
 * the GET calls travel as query maps whose entries become query parameters.
 */
package com.cymedor.android.common.wallet.network

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseRequest
import com.cymedor.android.common.wallet.network.model.NewGiftCard
import com.cymedor.android.common.wallet.network.model.RecipientBranchAvailability
import com.cymedor.android.common.wallet.network.model.WalletGiftCard
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface WalletApiService {

    @GET("wallet/giftcards")
    suspend fun downloadUserWalletGiftCardsApi(@QueryMap request: Map<String, String>): Result<List<WalletGiftCard>>

    @GET("wallet/giftcards/availability")
    suspend fun getBranchAvailabilityForGiftCardPurchaseApi(): Result<RecipientBranchAvailability>

    /**
     * The same wallet/giftcards/purchase path is read here with GET and written by
     * purchaseGiftCardApi with POST.
     */
    @GET("wallet/giftcards/purchase")
    suspend fun downloadGiftCardsForDigitalWalletApi(@QueryMap request: Map<String, String>): Result<List<GiftCardPurchaseOption>>

    /**
     * This path lies outside wallet/, yet it returns the same option type as the purchase listing
     * above.
     */
    @GET("giftcards")
    suspend fun getGiftCardPricingApi(@QueryMap request: Map<String, String>): Result<List<GiftCardPurchaseOption>>

    @POST("wallet/giftcards/purchase")
    suspend fun purchaseGiftCardApi(@Body request: GiftCardPurchaseRequest): Result<Unit>

    /**
     * The added card comes back in the same WalletGiftCard shape that the wallet listing returns.
     */
    @POST("wallet/giftcards/add")
    suspend fun addNewGiftCardApi(@Body request: NewGiftCard): Result<WalletGiftCard>
    
}
