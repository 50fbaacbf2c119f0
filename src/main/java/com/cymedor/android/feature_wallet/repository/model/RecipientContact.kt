/*
 * Serializable recipient contact with a nested address; lastUsed alone may be null, and no field
 * has a default, so decoding needs every key.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class RecipientContact(
    val recipientId: String,
    val address: ContactAddress,
    val createdAt: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val lastUsed: String?,
    val title: String
)
