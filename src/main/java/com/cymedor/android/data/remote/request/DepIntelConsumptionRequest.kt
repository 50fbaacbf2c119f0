/*
 * Serializable request naming a branch and a content number; @Keep stops code shrinking from
 * removing it.
 */
package com.cymedor.android.data.remote.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DepIntelConsumptionRequest(
    val branch:String,
    val contentNumber:Int
)
