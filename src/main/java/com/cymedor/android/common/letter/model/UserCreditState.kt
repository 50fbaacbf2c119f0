/*
 * Decodes user and sponsor credit counts from the snake_case keys user_credits and
 * sponsor_credits.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserCreditState(
    @SerialName("user_credits") val credits: Int,
    @SerialName("sponsor_credits") val sponsorCredits: Int
)
