package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
data class LetterDraftResponse(
    val id: String?,
    val message: String?,
    val photoUrl: String?,
    val customPhotoArray: List<String>?,
    val timestamp: Long = 0,
    val draftRecipient: LetterDraftUser?
) {
    /**
     * Takes customPhotoArray, not photoUrl; a null array becomes an empty list, and
     * timestamp is dropped.
     */
    val asLetterDraftCompat: LetterDraftCompat
        get() = LetterDraftCompat(
            draftId = id,
            recipient = draftRecipient,
            message = message,
            customPhotoArray = ArrayList(customPhotoArray ?: emptyList())
        )

}
