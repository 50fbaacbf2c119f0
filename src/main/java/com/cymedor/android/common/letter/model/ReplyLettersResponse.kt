package com.cymedor.android.common.letter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * count is taken as sent and never checked against letters.size.
 */
@Serializable
data class ReplyLettersResponse(
    val count: Int,
    val cursor: String?,
    // The letters are serialized under the key "response".
    @SerialName("response")
    val letters: List<ReplyLetter>,
)
