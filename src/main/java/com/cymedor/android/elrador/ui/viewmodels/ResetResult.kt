/*
 * Outcome of a reset: success, or an error with a message.
 */
package com.cymedor.android.elrador.ui.viewmodels

sealed class ResetResult {
    data object ResetSuccess : ResetResult()
    data class Error(val message: String) : ResetResult()
}
