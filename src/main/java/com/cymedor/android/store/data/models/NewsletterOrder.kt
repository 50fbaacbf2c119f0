/*
 * Order identifiers; display_id maps to displayId, and both become null when missing.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsletterOrder(
    val id: String? = null,
    @SerialName("display_id")
    val displayId: Long? = null,
)
