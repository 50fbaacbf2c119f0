/*
 * Request body that requires a recipient user id; the address book contact and connected user ids
 * are optional.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateRecipientRequest(
    val addressBookContactId: String? = null,
    val connectedUserId: String? = null,
    val recipientUserId: String
)
