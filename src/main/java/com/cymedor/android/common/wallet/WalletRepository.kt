/*
 * Forwards gift-card and wallet calls to WalletApiService and returns each Result unchanged, with
 * no caching or retries. Three methods first wrap their one string argument in an immutable
 * single-entry query map keyed "provider", "ownershipType" or "zipcode". The rest pass their
 * request object through as given, or take no arguments. The repository keeps no state between
 * calls, so the methods can be called in any order.
 */
package com.cymedor.android.common.wallet

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.common.wallet.network.WalletApiService
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseRequest
import com.cymedor.android.common.wallet.network.model.NewGiftCard
import com.cymedor.android.common.wallet.network.model.RecipientBranchAvailability
import com.cymedor.android.common.wallet.network.model.WalletGiftCard

import java.util.Collections

class WalletRepository(private val walletApiService: WalletApiService) {

    suspend fun addNewGiftCard(request: NewGiftCard): Result<WalletGiftCard> {
        return walletApiService.addNewGiftCardApi(request)
    }

    /**
     * The provider string is sent under the "provider" key exactly as given.
     */
    suspend fun downloadGiftCardsForDigitalWallet(provider: String): Result<List<GiftCardPurchaseOption>> {
        val queryParams = Collections.singletonMap("provider", provider)
        return walletApiService.downloadGiftCardsForDigitalWalletApi(queryParams)
    }

    /**
     * The ownership type is sent under the "ownershipType" key.
     */
    suspend fun downloadUserWalletGiftCards(ownershipType: String): Result<List<WalletGiftCard>> {
        val queryParams = Collections.singletonMap("ownershipType", ownershipType)
        return walletApiService.downloadUserWalletGiftCardsApi(queryParams)
    }

    suspend fun getBranchAvailabilityForGiftCardPurchase(): Result<RecipientBranchAvailability> {
        return walletApiService.getBranchAvailabilityForGiftCardPurchaseApi()
    }

    /**
     * The parameter name differs from the key: the ZIP code is sent as "zipcode".
     */
    suspend fun getGiftCardPricing(forZipcode: String): Result<List<GiftCardPurchaseOption>> {
        val queryParams = Collections.singletonMap("zipcode", forZipcode)
        return walletApiService.getGiftCardPricingApi(queryParams)
    }

    /**
     * A success carries only Unit, so callers must fetch the wallet again to see the new card.
     */
    suspend fun purchaseGiftCard(request: GiftCardPurchaseRequest): Result<Unit> {
        return walletApiService.purchaseGiftCardApi(request)
    }
}
