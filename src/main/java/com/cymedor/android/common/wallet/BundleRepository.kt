/*
 * Builds option maps for the credit-bundle endpoints and passes them to BundleApiService,
 * returning its Result unchanged. Purchase calls pass through directly.
 */
package com.cymedor.android.common.wallet

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.extensions.removeNulls
import com.cymedor.android.common.wallet.network.BundleApiService
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.common.wallet.network.model.CreditBundles
import com.cymedor.android.common.wallet.network.model.PaymentRequest

class BundleRepository(private val bundleApiService: BundleApiService) {

    /**
     * Both keys are always sent, even when the discount code is empty.
     */
    suspend fun getCreditBundleWithDiscountCode(bundleId: String, discountCode: String): Result<CreditBundle> {
        val options = mapOf(
            "bundleId" to bundleId,
            "discountCode" to discountCode
        )

        return bundleApiService.getCreditBundleWithDiscountCodeApi(options)
    }

    /**
     * Both filters default to null, and the map goes through removeNulls before the call. Calling
     * with no arguments therefore sends the options without those filters.
     */
    suspend fun getCreditBundles(zipCode: String? = null, recipientUserId: String? = null): Result<CreditBundles> {
        val options = mapOf(
            "zipCode" to zipCode,
            "recipientUserId" to recipientUserId
        ).removeNulls()

        return bundleApiService.getCreditBundlesApi(options)
    }

    /**
     * The bundle ID and payment request go to the service separately.
     */
    suspend fun purchaseCreditBundle(bundleId: String, request: PaymentRequest): Result<Unit> {
        return bundleApiService.purchaseCreditBundleApi(bundleId, request)
    }
}
