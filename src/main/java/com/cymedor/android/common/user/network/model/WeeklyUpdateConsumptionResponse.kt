/*
 * Serializable reply listing week numbers recorded for one graduation track code.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyUpdateConsumptionResponse(
    val graduationTrackCode: String,
    val weekNumbers: List<Int>
)
