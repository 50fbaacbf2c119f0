/*
 * Request body pairing a graduation track code with an integer week number.
 */
package com.cymedor.android.data.remote.request

data class WeeklyUpdateConsumptionRequest(
    val graduationTrackCode: String,
    val week:Int
)
