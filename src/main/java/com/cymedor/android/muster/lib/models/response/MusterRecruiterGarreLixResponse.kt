/*
 * Holds one serializable garreLix entry: a label, shipDateIndex and value.
 */
package com.cymedor.android.muster.lib.models.response

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any is missing.
 */
@Serializable
data class MusterRecruiterGarreLixResponse(
    val label: String,
    val shipDateIndex: Int,
    val value: Int
)
