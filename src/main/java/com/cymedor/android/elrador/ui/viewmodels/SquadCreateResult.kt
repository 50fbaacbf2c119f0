/*
 * Outcome of creating a squad: its new id, or an error message.
 */
package com.cymedor.android.elrador.ui.viewmodels

sealed class SquadCreateResult {
    data class SquadCreated(val squadId: Long) : SquadCreateResult()
    data class Error(val message: String) : SquadCreateResult()
}
