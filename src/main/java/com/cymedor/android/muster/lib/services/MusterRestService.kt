/*
 * Declares the Retrofit endpoints for muster tokens, channels, dashboards, recruit and recruiter
 * associations, and invite codes, each as a suspending call that returns a Result. Some paths
 * appear twice with different response types, so the caller picks the decoding by which method it
 * calls.
 */
package com.cymedor.android.muster.lib.services

import androidx.annotation.Keep
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.muster.lib.models.request.ApiMusterChannelResponse
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import com.cymedor.android.muster.lib.models.request.ApiMusterCreateChannelRequest
import com.cymedor.android.muster.lib.models.request.ApiMusterInviteUserRequest
import com.cymedor.android.muster.lib.models.request.ApiMusterInvitesRequest
import com.cymedor.android.muster.lib.models.request.ApiRedeemMusterCodeRequest
import com.cymedor.android.muster.lib.models.response.ApiMusterInvitesResponse
import com.cymedor.android.muster.lib.models.response.ApiMusterRedeemTokenCodeResponse
import com.cymedor.android.muster.lib.models.response.ApiMusterTokenResponse
import com.cymedor.android.muster.lib.models.response.ApiMusterUserResponse
import com.cymedor.android.muster.lib.models.response.MusterMagicLinkResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruitDashboardResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruiterDashboardResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Kept from shrinking because Retrofit creates the implementation through reflection.
 */
@Keep
interface MusterRestService {

    /**
     * This POST sends no body, so the server works out the token from the request alone.
     */
    @POST("muster/token")
    suspend fun getToken(): Result<ApiMusterTokenResponse>

    @POST("muster/channel/create")
    suspend fun postCreateChannel(
        @Body request: ApiMusterCreateChannelRequest
    ): Result<ApiMusterChannelResponse>

    @POST("muster/channel/add_user")
    suspend fun postInviteUsers(
        @Body request: ApiMusterInviteUserRequest
    ): Result<ApiMusterChannelResponse>

    @GET("muster/recruit/dashboard")
    suspend fun getMusterRecruitDashboard(): Result<MusterRecruitDashboardResponse>

    @GET("muster/recruiter/dashboard")
    suspend fun getMusterRecruiterDashboard(): Result<MusterRecruiterDashboardResponse>

    /**
     * Shares its path with getRecruit, but decodes each element as ApiMusterUserResponse.
     */
    @GET("associations/muster/recruit")
    suspend fun getRecruits(): Result<List<ApiMusterUserResponse>>

    /**
     * Shares its path with getRecruiter, but decodes each element as ApiMusterUserResponse.
     */
    @GET("associations/muster/recruiter")
    suspend fun getRecruiters(): Result<List<ApiMusterUserResponse>>

    /**
     * The list type is nullable, so a successful Result can still hold null, and callers must
     * check for it.
     */
    @GET("associations/muster/recruiter")
    suspend fun getRecruiter(): Result<List<ApiMusterContactResponse>?>

    /**
     * Like getRecruiter, a successful Result here may hold a null list.
     */
    @GET("associations/muster/recruit")
    suspend fun getRecruit(): Result<List<ApiMusterContactResponse>?>

    @GET("associations/muster/code")
    suspend fun retrieveInviteCode(): Result<MusterMagicLinkResponse>

    /**
     * Sends a code from retrieveInviteCode or another source for redemption and returns the
     * server's verdict in ApiMusterRedeemTokenCodeResponse.
     */
    @POST("associations/muster/redeem")
    suspend fun postRedeemMusterJoinTokenCode(
        @Body request: ApiRedeemMusterCodeRequest
    ): Result<ApiMusterRedeemTokenCodeResponse>

    @POST("associations/muster/invite")
    suspend fun postMusterInvites(
        @Body request: ApiMusterInvitesRequest
    ): Result<ApiMusterInvitesResponse>
}
