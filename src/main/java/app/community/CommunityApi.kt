/*
 * Declares the Retrofit endpoints under users/community for fetching a token, a fields response
 * and a status, posting profile values and joining. Each is a suspend call whose result is a
 * NetRequestStatus.Terminal wrapping its response model, so a caller awaits one finished outcome
 * per request.
 */
package app.community

import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.community.data.models.CommunityAuthResponse
import com.cymedor.android.community.data.models.CommunityFieldsResponse
import com.cymedor.android.community.data.models.CommunityStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CommunityApi {
    @GET("users/community/token")
    suspend fun getToken(): NetRequestStatus.Terminal<CommunityAuthResponse>

    @GET("users/community/fields")
    suspend fun getFields(): NetRequestStatus.Terminal<CommunityFieldsResponse>

    @GET("users/community/status")
    suspend fun getStatus(): NetRequestStatus.Terminal<CommunityStatusResponse>

    /**
     * The map is sent as the request body, so each entry becomes one key and string value in the
     * posted profile.
     */
    @POST("users/community/profile")
    suspend fun updateProfile(@Body values: Map<String, String>): NetRequestStatus.Terminal<GenericResponse>

    /**
     * Joining returns the same auth response type as getToken.
     */
    @POST("users/community/join")
    suspend fun join(): NetRequestStatus.Terminal<CommunityAuthResponse>
}
