/*
 * Serializable body pairing a graduation track code with one week number.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyUpdateConsumptionRequest(
    val graduationTrackCode: String,
    val week: Int
)
