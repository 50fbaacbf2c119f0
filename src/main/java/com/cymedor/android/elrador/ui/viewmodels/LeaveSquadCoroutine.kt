/*
 * Sends the leave request for one loaded squad and reports the result through the view model's
 * event channel. It reads the role from the detail it was given, and it uses the view model's
 * internal service and channel.
 */
package com.cymedor.android.elrador.ui.viewmodels

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.utils.getMessage
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.elrador.data.models.LeaveElraDorAsAdminRequest
import com.cymedor.android.elrador.data.models.RemoveElraDorMemberRequest
import com.cymedor.android.elrador.data.models.ElraDorDetail
import com.cymedor.android.elrador.data.models.ElraDorRoles

internal class LeaveSquadCoroutine(
    private val detail: ElraDorDetail,
    private val model: ElraDorDetailsViewModel,
) {

    suspend fun run() {
        // Members remove themselves by their own user id; admins use the separate leave-as-admin
        // call, which takes only the squad id.
        val result = if (detail.role != ElraDorRoles.ADMIN) {
            val currentUser = CurrentUser.getCurrent()
            val req = RemoveElraDorMemberRequest(detail.squadId.toString(), currentUser?.id.toString())
            model.elraDorService.removeMember(req)
        } else {
            val req = LeaveElraDorAsAdminRequest(detail.squadId.toString())
            model.elraDorService.leaveSquadAsAdmin(req)
        }

        // Success emits LeftSquad; failure emits an error carrying the service's message.
        when (result) {
            is NetRequestStatus.Error -> model._eventChannel.send(SquadEvent.Error(
                result.error.getMessage()))
            is NetRequestStatus.Success -> model._eventChannel.send(SquadEvent.LeftSquad)
        }
    }
}
