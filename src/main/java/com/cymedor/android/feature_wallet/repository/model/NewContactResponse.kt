package com.cymedor.android.feature_wallet.repository.model

/**
 * Both fields are nullable, so callers must handle a reply missing either.
 */
data class NewContactResponse(
    val message: String?,
    val abContactId: String?
)
