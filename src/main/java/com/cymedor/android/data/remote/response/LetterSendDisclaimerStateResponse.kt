/*
 * Serializable response body pairing an enabled flag with display text.
 */
package com.cymedor.android.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LetterSendDisclaimerStateResponse(
    val enabled: Boolean,
    @SerialName("display_text") val displayText: String,
)
