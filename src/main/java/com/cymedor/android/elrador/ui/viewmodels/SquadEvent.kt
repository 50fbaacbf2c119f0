/*
 * Squad action results: deleted, updated, left, letters donated, or an error with a message.
 */
package com.cymedor.android.elrador.ui.viewmodels

sealed class SquadEvent {
    data object DeletedSquad : SquadEvent()
    data object UpdatedSquad : SquadEvent()
    data object LeftSquad : SquadEvent()
    data object DonatedLetters : SquadEvent()
    data class Error(val message: String) : SquadEvent()

}
