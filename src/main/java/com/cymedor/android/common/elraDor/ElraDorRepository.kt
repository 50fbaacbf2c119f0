/*
 * Each squad operation here has two entry points. A suspend function forwards its argument
 * straight to ElraDorApiService. A matching non-suspending function ending in Flow passes that
 * argument and a reference to the suspend function to callApi. The only state is the injected
 * service, so the methods need no particular call order. Request bodies reach the service as
 * given, while the two lookups by id first wrap the id in a one-entry map.
 */
package com.cymedor.android.common.elraDor

import com.cymedor.android.common.extensions.callApi
import com.cymedor.android.common.elraDor.network.ElraDorApiService
import com.cymedor.android.common.elraDor.network.model.CreateElraDorRequest
import com.cymedor.android.common.elraDor.network.model.DonateSquadTokensRequest
import com.cymedor.android.common.elraDor.network.model.InviteElraDorRequest
import com.cymedor.android.common.elraDor.network.model.JoinElraDorRequest
import com.cymedor.android.common.elraDor.network.model.LeaveElraDorAsAdminRequest
import com.cymedor.android.common.elraDor.network.model.LeaveElraDorAsOtherRequest
import com.cymedor.android.common.elraDor.network.model.RoleChangeRequest
import com.cymedor.android.common.elraDor.network.model.UpdateElraDorRequest
import java.util.Collections

/**
 * The service is the class's only field and the target of every suspend method below.
 */
class ElraDorRepository(
    private val elraDorApiService: ElraDorApiService,

    ) {
    suspend fun createNewElraDor(body: CreateElraDorRequest) =
        elraDorApiService.createNewElraDorApi(body)

    /**
     * This line does not send the request itself; it only passes the body and a reference to
     * createNewElraDor to callApi.
     */
    fun createNewElraDorFlow(body: CreateElraDorRequest) = callApi(
        body,
        ::createNewElraDor
    )

    /**
     * The id goes to the service as a plain string, unlike the lookups that wrap it in a map.
     */
    suspend fun deleteElraDor(squadId: String) =
        elraDorApiService.deleteElraDorApi(squadId)

    fun deleteElraDorFlow(squadId: String) = callApi(
        squadId,
        ::deleteElraDor
    )

    suspend fun donateSquadTokens(
        body: DonateSquadTokensRequest
    ) =
        elraDorApiService.donateSquadTokensApi(body)

    fun donateSquadTokensFlow(body: DonateSquadTokensRequest) = callApi(
        body,
        ::donateSquadTokens
    )

    suspend fun getListOfMySupportSquads() =
        elraDorApiService.getListOfMySupportSquadsApi()

    /**
     * This is the only operation without an argument, so callApi receives just the function
     * reference.
     */
    fun getListOfMySupportSquadsFlow() = callApi(::getListOfMySupportSquads)

    /**
     * Collections.singletonMap builds an immutable one-entry map, so an id of "abc" is sent as
     * {squadId=abc}.
     */
    suspend fun getSingleElraDor(squadId: String) =
        elraDorApiService.getSingleElraDorApi(Collections.singletonMap("squadId", squadId))

    fun getSingleElraDorFlow(squadId: String) = callApi(
        squadId,
        ::getSingleElraDor
    )

    /**
     * Same one-entry "squadId" map as getSingleElraDor. The id is not checked here, so an
     * empty string reaches the service unchanged.
     */
    suspend fun getElraDorUsers(squadId: String) =
        elraDorApiService.getElraDorUsersApi(Collections.singletonMap("squadId", squadId))

    fun getElraDorUsersFlow(squadId: String) = callApi(
        squadId,
        ::getElraDorUsers
    )

    suspend fun inviteToElraDor(
        body: InviteElraDorRequest
    ) =
        elraDorApiService.inviteToElraDorApi(body)

    fun inviteToElraDorFlow(body: InviteElraDorRequest) = callApi(
        body,
        ::inviteToElraDor
    )

    suspend fun joinElraDor(body: JoinElraDorRequest) =
        elraDorApiService.joinElraDorApi(body)

    fun joinElraDorFlow(body: JoinElraDorRequest) = callApi(
        body,
        ::joinElraDor
    )

    /**
     * Nothing here checks the caller's role, so the caller must choose between this method and
     * leaveElraDorAsOtherUser.
     */
    suspend fun leaveElraDorAsAdmin(
        body: LeaveElraDorAsAdminRequest,
    ) =
        elraDorApiService.leaveElraDorAsAdminApi(body)

    fun leaveElraDorAsAdminFlow(body: LeaveElraDorAsAdminRequest) = callApi(
        body,
        ::leaveElraDorAsAdmin
    )

    /**
     * This method differs from leaveElraDorAsAdmin only in its request type and the service method
     * it calls.
     */
    suspend fun leaveElraDorAsOtherUser(body: LeaveElraDorAsOtherRequest) =
        elraDorApiService.leaveElraDorAsOtherUserApi(body)

    fun leaveElraDorAsOtherUserFlow(body: LeaveElraDorAsOtherRequest) = callApi(
        body,
        ::leaveElraDorAsOtherUser
    )

    suspend fun roleChange(body: RoleChangeRequest) =
        elraDorApiService.roleChangeApi(body)

    fun roleChangeFlow(body: RoleChangeRequest) = callApi(
        body,
        ::roleChange
    )

    suspend fun updateElraDor(body: UpdateElraDorRequest) =
        elraDorApiService.updateElraDorApi(body)

    /**
     * Like every other Flow method, this hands callApi the body and the matching suspend function.
     */
    fun updateElraDorFlow(body: UpdateElraDorRequest) = callApi(
        body,
        ::updateElraDor
    )

}
