/*
 * Declares Retrofit endpoints for listing credit bundles, checking a discount code against one
 * bundle, and buying a bundle. Every call is a suspend function whose reply is wrapped in the
 * project's Result type.
 */
package com.cymedor.android.common.wallet.network

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.common.wallet.network.model.CreditBundles
import com.cymedor.android.common.wallet.network.model.PaymentRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BundleApiService {

    @GET("bundles/v3")
    suspend fun getCreditBundlesApi(@QueryMap request: Map<String, String>): Result<CreditBundles>

    @GET("bundles/discount/check")
    suspend fun getCreditBundleWithDiscountCodeApi(@QueryMap request: Map<String, String>): Result<CreditBundle>

    /**
     * The bundleId string fills the {bundleId} segment of the path, and the payment request is
     * serialized into the body.
     */
    @POST("bundles/{bundleId}/purchase/v3")
    suspend fun purchaseCreditBundleApi(
        @Path("bundleId") bundleId: String,
        @Body request: PaymentRequest,
    ): Result<Unit>
}
