/*
 * Serializable wrapper for one shop URL; @Keep stops code shrinkers removing it.
 */
package com.cymedor.android.data.remote.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ShopUrlResponse(
    val url: String
)
