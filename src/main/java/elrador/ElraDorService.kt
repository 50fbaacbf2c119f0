/*
 * Retrofit interface for the support squad endpoints. Retrofit builds the implementation and turns
 * each suspend call into one HTTP request, whose outcome comes back as a
 * NetRequestStatus.Terminal. Reads send the squad id as a Long query parameter, and delete sends
 * it as a String path segment.
 */
package elrador

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.elrador.data.models.CreateElraDorRequest
import com.cymedor.android.elrador.data.models.DonateSquadTokensRequest
import com.cymedor.android.elrador.data.models.ElraDor
import com.cymedor.android.elrador.data.models.ElraDorDetail
import com.cymedor.android.elrador.data.models.ElraDorUser
import com.cymedor.android.elrador.data.models.JoinElraDorRequest
import com.cymedor.android.elrador.data.models.JoinElraDorResponse
import com.cymedor.android.elrador.data.models.LeaveElraDorAsAdminRequest
import com.cymedor.android.elrador.data.models.RemoveElraDorMemberRequest
import com.cymedor.android.elrador.data.models.ResetSquadInviteCodeRequest
import com.cymedor.android.elrador.data.models.RoleChangeRequest
import com.cymedor.android.elrador.data.models.SquadInviteCodeResponse
import com.cymedor.android.elrador.data.models.UpdateElraDorRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The support-squad endpoints, answering NetRequestStatus. Paths are relative to the base URL.
 */
interface ElraDorService {

    @POST("support_squad/join")
    suspend fun joinElraDor(@Body body: JoinElraDorRequest): NetRequestStatus.Terminal<JoinElraDorResponse>

    @GET("support_squad/list")
    suspend fun fetchSquads(): NetRequestStatus.Terminal<List<ElraDor>>

    /**
     * squadId is sent as the query parameter squadId; getUsers and fetchInviteCode use the same
     * query name.
     */
    @GET("support_squad/details")
    suspend fun getSquadDetail(@Query("squadId") squadId: Long): NetRequestStatus.Terminal<ElraDorDetail>

    @POST("support_squad")
    suspend fun createSquad(@Body body: CreateElraDorRequest): NetRequestStatus.Terminal<ElraDor>

    /**
     * updateSquad and createSquad share the support_squad path and are told apart only by PUT
     * versus POST.
     */
    @PUT("support_squad")
    suspend fun updateSquad(@Body body: UpdateElraDorRequest): NetRequestStatus.Terminal<Unit>

    /**
     * Uses the plural support_squads path, and the String id is URL-encoded into the path segment
     * by Retrofit.
     */
    @DELETE("support_squads/{squadId}")
    suspend fun deleteSquad(@Path("squadId") squadId: String): NetRequestStatus.Terminal<Unit>

    @POST("support_squad/donate")
    suspend fun donateTokens(@Body body: DonateSquadTokensRequest): NetRequestStatus.Terminal<Unit>

    /**
     * removeMember and leaveSquadAsAdmin post to the same support_squad/leave path and differ only
     * in the request body type.
     */
    @POST("support_squad/leave")
    suspend fun removeMember(@Body body: RemoveElraDorMemberRequest): NetRequestStatus.Terminal<Unit>

    @POST("support_squad/leave")
    suspend fun leaveSquadAsAdmin(@Body body: LeaveElraDorAsAdminRequest): NetRequestStatus.Terminal<Unit>

    @PUT("support_squad/role_change")
    suspend fun updateRole(@Body body: RoleChangeRequest): NetRequestStatus.Terminal<Unit>

    @GET("support_squad/list/users")
    suspend fun getUsers(@Query("squadId") squadId: Long): NetRequestStatus.Terminal<List<ElraDorUser>>

    @GET("support_squad/invite_code")
    suspend fun fetchInviteCode(@Query("squadId") squadId: Long): NetRequestStatus.Terminal<SquadInviteCodeResponse>

    /**
     * Answers with the same SquadInviteCodeResponse type as fetchInviteCode.
     */
    @POST("support_squad/invite_code/reset")
    suspend fun resetInviteCode(@Body body: ResetSquadInviteCodeRequest): NetRequestStatus.Terminal<SquadInviteCodeResponse>
}
