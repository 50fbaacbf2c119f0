/*
 * Serializable set of three optional contact and user ids; any key missing from the input decodes
 * as null.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterCartItemMetadata(
    val addressBookContactId: String? = null,
    val recipientUserId: String? = null,
    val recipientConnectedUserId: String? = null,
)
