package com.cymedor.android.elrador.ui.viewmodels

sealed class JoinSquadResult {
    /**
     * squadId is nullable, so a join can succeed without an id.
     */
    data class JoinedSquad(val message: String, val squadId: Long?, val showInfoModal: Boolean) :
        JoinSquadResult()

    data class AutoJoinFailed(val code: String, val message: String) : JoinSquadResult()
    data class Error(val message: String) : JoinSquadResult()
}
