/*
 * Holds the fields for a letter draft update; each field is optional and null by default, while
 * timestamp calls currentUnixTimeInSeconds() whenever an instance is built without one.
 */
package com.cymedor.android.common.letter.model

import com.cymedor.android.common.utils.currentUnixTimeInSeconds
import kotlinx.serialization.Serializable

@Serializable
data class LetterDraftUpdateRequest(
    val customMessage: String? = null,
    val customPhotoArray: List<String>? = null,
    val recipientId: String? = null,
    val abContactId: String? = null,
    val squadId: String? = null,
    val timestamp: Long = currentUnixTimeInSeconds()
)
