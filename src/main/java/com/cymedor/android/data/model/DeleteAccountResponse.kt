/*
 * Serializable delete-account reply carrying one required message string.
 */
package com.cymedor.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountResponse(
    val message: String
)
