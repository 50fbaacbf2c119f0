/*
 * Declares the Retrofit endpoints for squad operations: creating, joining, inviting, leaving,
 * updating, changing roles, listing, fetching, deleting and donating tokens. Each function
 * suspends, so callers invoke it from a coroutine, and Retrofit builds the implementation from the
 * annotations, serializing each @Body request object and parsing replies into a Result wrapper.
 * Only creation and the single fetch return full squad data; the other mutations return a
 * GenericResponse.
 */
package com.cymedor.android.common.elraDor.network

import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.elraDor.model.ElraDor
import com.cymedor.android.common.elraDor.model.ElraDorUser
import com.cymedor.android.common.elraDor.network.model.CreateElraDorRequest
import com.cymedor.android.common.elraDor.network.model.DonateSquadTokensRequest
import com.cymedor.android.common.elraDor.network.model.InviteElraDorRequest
import com.cymedor.android.common.elraDor.network.model.JoinElraDorRequest
import com.cymedor.android.common.elraDor.network.model.LeaveElraDorAsAdminRequest
import com.cymedor.android.common.elraDor.network.model.LeaveElraDorAsOtherRequest
import com.cymedor.android.common.elraDor.network.model.RoleChangeRequest
import com.cymedor.android.common.elraDor.network.model.ElraDorFull
import com.cymedor.android.common.elraDor.network.model.UpdateElraDorRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ElraDorApiService {

    @POST("support_squad")
    suspend fun createNewElraDorApi(
        @Body body: CreateElraDorRequest
    ): Result<ElraDorFull>

    @POST("support_squad/join")
    suspend fun joinElraDorApi(
        @Body body: JoinElraDorRequest
    ): Result<GenericResponse>

    @POST("support_squad/invite")
    suspend fun inviteToElraDorApi(
        @Body body: InviteElraDorRequest
    ): Result<GenericResponse>

    /**
     * Both leave functions post to the same path and differ only in the request body type they
     * send, so which one is called decides the payload shape.
     */
    @POST("support_squad/leave")
    suspend fun leaveElraDorAsAdminApi(
        @Body body: LeaveElraDorAsAdminRequest
    ): Result<GenericResponse>

    @POST("support_squad/leave")
    suspend fun leaveElraDorAsOtherUserApi(
        @Body body: LeaveElraDorAsOtherRequest
    ): Result<GenericResponse>


    @PUT("support_squad")
    suspend fun updateElraDorApi(
        @Body body: UpdateElraDorRequest
    ): Result<GenericResponse>

    @PUT("support_squad/role_change")
    suspend fun roleChangeApi(
        @Body body: RoleChangeRequest
    ): Result<GenericResponse>

    @GET("support_squad/list")
    suspend fun getListOfMySupportSquadsApi(): Result<List<ElraDor>>

    /**
     * Each map entry becomes a query parameter, so the caller chooses the keys and values; an
     * empty map sends the request with no parameters.
     */
    @GET("support_squad/list/users")
    suspend fun getElraDorUsersApi(
        @QueryMap request: Map<String, String>
    ): Result<List<ElraDorUser>>

    /**
     * Retrofit substitutes squadId into the {squadId} segment, URL-encoding it.
     */
    @DELETE("support_squads/{squadId}")
    suspend fun deleteElraDorApi(
        @Path("squadId") squadId: String
    ): Result<GenericResponse>

    @POST("support_squad/donate")
    suspend fun donateSquadTokensApi(
        @Body body: DonateSquadTokensRequest
    ): Result<GenericResponse>

    /**
     * Same path as creation but sent as GET, with the squad chosen through the query parameters
     * built from the map.
     */
    @GET("support_squad")
    suspend fun getSingleElraDorApi(
        @QueryMap request: Map<String, String>
    ): Result<ElraDorFull>
}
