/*
 * Outcomes of joining a squad: joined, automatic join failed with a code, or an error message.
 */
package com.cymedor.android.elrador.ui.viewmodels

sealed class JoinSquadResult {
    data class JoinedSquad(val showInfoModal: Boolean, val message: String, val squadId: Long?) :
        JoinSquadResult()

    data class AutoJoinFailed(val code: String, val message: String) : JoinSquadResult()
    data class Error(val message: String) : JoinSquadResult()
}
