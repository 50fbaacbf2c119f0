/*
 * Serializable create request carrying a letter draft and a sponsor user id, both nullable.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
data class LetterCreateRequest(
    var letter: LetterDraftCompat? = null,
    var sponsorUserId: String? = null,
)
