/*
 * Decodes a page of sent letters, reading the list from the JSON key "response".
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SentLettersResponse(
    @SerialName("response") var letters: List<Letter>,
    var cursor: String,
    var count: Int
)
