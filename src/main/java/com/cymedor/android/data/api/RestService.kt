/*
 * Retrofit declaration of the app's main backend API, with one suspending function per endpoint.
 * It covers news paging, install parameters, logout, referrals, account deletion, media download,
 * badge message acks, video ads, content consumption and letter settings. Paths without a leading
 * slash resolve relative to the base URL. Each call returns either a Result or a
 * NetRequestStatus.Terminal wrapper around the parsed body.
 */
package com.cymedor.android.data.api

import androidx.annotation.Keep
import com.cymedor.android.common.data.models.IntercomHashResponse
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.MediaTimeout
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.network.InstallParamsRequest
import com.cymedor.android.data.model.DeleteAccountResponse
import com.cymedor.android.model.PubSubMessageAckResponse
import com.cymedor.android.data.remote.request.RedeemReferralCodeRequest
import com.cymedor.android.data.remote.response.RedeemReferralCodeResponse
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.data.model.news.VideoAdsResponse
import com.cymedor.android.data.remote.request.ClaimReferralRequest
import com.cymedor.android.data.remote.request.DepIntelConsumptionRequest
import com.cymedor.android.data.remote.request.ShopUrlRequest
import com.cymedor.android.data.remote.response.ClaimCodeResponse
import com.cymedor.android.data.remote.response.LetterOptionsResponse
import com.cymedor.android.data.remote.response.LetterSendDisclaimerStateResponse
import com.cymedor.android.data.remote.response.ReferralCodeResponse
import com.cymedor.android.data.remote.response.ShopUrlResponse
import com.cymedor.android.data.remote.response.dep.DepIntelConsumptionResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface RestService {

    /**
     * Paging goes in query parameters, so page 2 with pageSize 20 requests
     * wordpress/news?page=2&pageSize=20.
     */
    @GET("wordpress/news")
    suspend fun getNews(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Result<List<NewsArticle>>

    @POST("users/install/params")
    suspend fun postBranchInstallParams(
        @Body request: InstallParamsRequest
    ): NetRequestStatus.Terminal<GenericResponse>

    @POST("auth/logout")
    suspend fun postLogout(): Result<GenericResponse>

    @GET("users/referral")
    suspend fun getReferral(): Result<ReferralCodeResponse>

    @POST("users/referral")
    suspend fun redeemReferralCode(
        @Body redeemReferralCodeRequest: RedeemReferralCodeRequest
    ): Result<RedeemReferralCodeResponse>

    /**
     * The default argument lets Kotlin callers omit platform, which then sends platform=ANDROID.
     */
    @GET("users/intercom/hash")
    suspend fun getIntercomHash(
        @Query("platform") platform: String = "ANDROID"
    ): Result<IntercomHashResponse>

    @DELETE("users/account/v2")
    suspend fun deleteAccount(): NetRequestStatus.Terminal<DeleteAccountResponse>

    @POST("shopify/multipass")
    suspend fun shopUrl(
        @Body request: ShopUrlRequest
    ): Result<ShopUrlResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL carries; the raw ResponseBody comes back unparsed.
     */
    @MediaTimeout
    @GET("/v2/media/i/{media}")
    suspend fun downloadMedia(
        @Path("media") media: String
    ): Result<ResponseBody>

    /**
     * The list of ids is serialized as the whole request body by the configured converter.
     */
    @POST("users/badges/messages/ack")
    suspend fun ackPubSubMessages(
        @Body messageIds: List<String>
    ): Result<PubSubMessageAckResponse>

    @GET("ads/videos")
    suspend fun getVideoAds(): Result<VideoAdsResponse>


    /**
     * Dep intel endpoints
     */


    @GET("dep/content/consumption")
    suspend fun depContentConsumption(): Result<List<DepIntelConsumptionResponse>>


    /**
     * Same path as depContentConsumption but with POST; the Unit type means no response model is
     * expected.
     */
    @POST("dep/content/consumption")
    suspend fun consumeDepIntel(
        @Body depContentConsumptionRequest: DepIntelConsumptionRequest
    ): Result<Unit>

    /**
     * Posts to the same users/referral path as redeemReferralCode, differing only in request body
     * and response type.
     */
    @POST("users/referral")
    suspend fun claimCode(
        @Body claimReferralRequest: ClaimReferralRequest
    ): Result<ClaimCodeResponse>

    @GET("letters/disclaimer/letter_send/state")
    suspend fun getLetterSendDisclaimerState(): Result<LetterSendDisclaimerStateResponse>

    @GET("letters/options")
    suspend fun getLetterOptions(): Result<LetterOptionsResponse>
}
