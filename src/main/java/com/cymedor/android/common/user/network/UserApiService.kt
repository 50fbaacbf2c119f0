/*
 * Declares the Retrofit endpoints for user data, each as a suspend function whose relative path is
 * resolved against the client's base URL. Path variables come from @Path arguments, request bodies
 * from @Body objects, and optional query values from @Query or @QueryMap. Endpoints return either
 * Result or NetRequestStatus.Terminal. users/meV2 and users/account are each declared twice with
 * different return types, so the wrapper or model a caller receives depends on which method it
 * calls.
 */
package com.cymedor.android.common.user.network

import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.model.UserCreditState
import com.cymedor.android.common.letter.model.UserDashboard
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.rolewizard.models.network.UpdateBranchRequest
import com.cymedor.android.common.rolewizard.models.network.UpdateRoleRequest
import com.cymedor.android.common.rolewizard.models.network.UpdateShipDateRequest
import com.cymedor.android.common.user.network.model.CountResponse
import com.cymedor.android.common.user.network.model.CreditCampaignRequest
import com.cymedor.android.common.user.network.model.DepLocationRequest
import com.cymedor.android.common.user.network.model.InterstitialData
import com.cymedor.android.common.user.network.model.MeResponse
import com.cymedor.android.common.user.network.model.MepsLocation
import com.cymedor.android.common.user.network.model.MepsLocationRequest
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import com.cymedor.android.common.user.network.model.OrderHistoryResponse
import com.cymedor.android.common.user.network.model.ReferralRewardsInfo
import com.cymedor.android.common.user.network.model.Subscription
import com.cymedor.android.common.user.network.model.SubscriptionAddress
import com.cymedor.android.common.user.network.model.SubscriptionResponse
import com.cymedor.android.common.user.network.model.UpdateAvatarRequest
import com.cymedor.android.common.user.network.model.UpdateUserAttributeRequest
import com.cymedor.android.common.user.network.model.UpdateUserGraduationJointRequest
import com.cymedor.android.common.user.network.model.UserAccount
import com.cymedor.android.common.user.network.model.UserAccountInfo
import com.cymedor.android.common.user.network.model.WeeklyUpdateConsumptionRequest
import com.cymedor.android.common.user.network.model.WeeklyUpdateConsumptionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations; no method has a body, and
 * each suspend call performs one HTTP request.
 */
interface UserApiService {

    @GET("bases")
    suspend fun getAllBaseLocationsApi(): Result<List<MilitaryBaseLocation>>

    @GET("graduation")
    suspend fun getGraduationListApi(): Result<List<Graduation>>

    @PUT("users/{attribute}")
    suspend fun updateUserAttributeApi(
        @Path("attribute") attribute: String,
        @Body updateRequest: UpdateUserAttributeRequest
    ): Result<Unit>

    @PUT("users/avatar")
    suspend fun updateUserAvatarUrlApi(@Body updateAvatarRequest: UpdateAvatarRequest): Result<Unit>

    /**
     * Shares its path with updateConsumeWeeklyUpdateApi; the HTTP method alone decides between
     * reading the list and posting a WeeklyUpdateConsumptionRequest.
     */
    @GET("users/weekly_updates/consumed")
    suspend fun getWeeklyUpdateConsumptionApi(): Result<List<WeeklyUpdateConsumptionResponse>>

    @GET("users/account")
    suspend fun getUserAccountApi(): Result<UserAccount>

    @POST("users/graduation")
    suspend fun updateUserGraduationJointApi(@Body updateRequest: UpdateUserGraduationJointRequest): Result<Unit>

    @POST("users/dep/location")
    suspend fun updateDepLocationApi(@Body depLocationRequest: DepLocationRequest): Result<Unit>

    @POST("users/weekly_updates/consumed")
    suspend fun updateConsumeWeeklyUpdateApi(@Body request: WeeklyUpdateConsumptionRequest): Result<Unit>

    @GET("users/credits")
    suspend fun getUserCreditsApi(): Result<UserCreditState>
    /**
     * Versioned path; it replies with the updated User rather than Unit.
     */
    @PUT("users/address/v2")
    suspend fun updateUserAddressApi(@Body updateAddressRequest: Address): Result<User>

    @GET("users/dashboard")
    suspend fun getUserDashboardApi(): Result<UserDashboard>

    @GET("counts/letters")
    suspend fun getLettersCountApi(): Result<CountResponse>

    /**
     * The platform query is fixed in the URL, so every call sends platform=ANDROID; getMeUserApiV2
     * uses the same URL and differs only in its return wrapper.
     */
    @GET("users/meV2?platform=ANDROID")
    suspend fun getMeUserApi(): Result<MeResponse>

    @GET("users/meV2?platform=ANDROID")
    suspend fun getMeUserApiV2(): NetRequestStatus.Terminal<MeResponse>

    @POST("users/shipdate")
    suspend fun updateUserShipDateApi(@Body updateRequest: UpdateShipDateRequest): Result<Unit>

    @PUT("users/update/role")
    suspend fun updateUserRoleApi(@Body updateRoleRequest: UpdateRoleRequest): Result<Unit>

    /**
     * Each map entry becomes one query parameter, and Retrofit rejects a null key or value; the
     * repository always passes a single entry, screen or name.
     */
    @GET("interstitial")
    suspend fun getInterstitial(@QueryMap hashMap: Map<String, String>): Result<InterstitialData>

    @GET("users/subscriptions")
    suspend fun downloadSubscriptionsApi(): Result<SubscriptionResponse>
    /**
     * Address changes use PATCH, while the stop, resume and pause actions below are bodyless POSTs
     * told apart only by their last path segment.
     */
    @PATCH("users/subscriptions/{id}/address")
    suspend fun updateSubscriptionAddress(
        @Path("id") id: Long,
        @Body address: SubscriptionAddress
    ): Result<Subscription>

    @POST("users/subscriptions/{id}/stop")
    suspend fun stopSubscription(@Path("id") id: Long): Result<Subscription>

    @POST("users/subscriptions/{id}/resume")
    suspend fun resumeSubscription(@Path("id") id: Long): Result<Subscription>

    @POST("users/subscriptions/{id}/pause")
    suspend fun pauseSubscription(@Path("id") id: Long): Result<Subscription>

    @GET("associations/kin")
    suspend fun getKinAssociationsApi(): Result<List<User>>

    @GET("associations/kin/skip_onboard")
    suspend fun getKinAssociationsForOnboardingApi(): Result<List<User>>

    @GET("users/rewards")
    suspend fun getReferralRewardsInfoApi(): Result<ReferralRewardsInfo>

    /**
     * Returns NetRequestStatus.Terminal, not Result, like the other later endpoints in this
     * interface.
     */
    @GET("meps/locations")
    suspend fun getMepsLocationsApi(): NetRequestStatus.Terminal<List<MepsLocation>>

    /**
     * The whole CreditCampaignRequest is serialized as the POST body.
     */
    @POST("iterable/credit-campaign/redeem")
    suspend fun redeemIterableCreditCampaign(
        @Body request: CreditCampaignRequest
    ): NetRequestStatus.Terminal<GenericResponse>

    @GET("users/{userId}/orders")
    suspend fun getOrderHistory(
        @Path("userId") userId: Long,
        @Query("cursor") cursor: String? = null
    ): NetRequestStatus.Terminal<OrderHistoryResponse>

    @PUT("users/update/branch")
    suspend fun updateUserBranchApi(@Body updateRequest: UpdateBranchRequest): Result<Unit>

    /**
     * Answers with NetRequestStatus.Terminal<Unit>, so callers see only success or failure, never
     * a body.
     */
    @POST("users/meps/location")
    suspend fun updateMepsLocationApi(@Body request: MepsLocationRequest):
            NetRequestStatus.Terminal<Unit>

    /**
     * Same users/account path as getUserAccountApi, but the response is read into UserAccountInfo
     * inside NetRequestStatus.Terminal, so two models are built from one response shape.
     */
    @GET("users/account")
    suspend fun getUserAccountStatsApi(): NetRequestStatus.Terminal<UserAccountInfo>
}
