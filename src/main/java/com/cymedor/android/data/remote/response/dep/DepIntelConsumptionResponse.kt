/*
 * Serializable record pairing a branch string with integer read content numbers; both keys are
 * required.
 */
package com.cymedor.android.data.remote.response.dep

import kotlinx.serialization.Serializable

@Serializable
data class DepIntelConsumptionResponse(
    val branch: String,
    val readContentNumbers: List<Int>
)
