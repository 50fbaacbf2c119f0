/*
 * Holds a graduation track code and its list of week numbers.
 */
package com.cymedor.android.data.remote.response

data class WeeklyUpdateConsumptionResponse(
    val graduationTrackCode: String,
    val weekNumbers: List<Int>
)
