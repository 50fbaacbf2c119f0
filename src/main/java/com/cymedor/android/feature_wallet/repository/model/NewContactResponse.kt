/*
 * Decoded contact reply; both message and abContactId may be null, so callers must check them.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class NewContactResponse(
    val message: String?,
    val abContactId: String?
)
