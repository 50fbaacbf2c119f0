/*
 * Serializable request body holding one target URL, kept through code shrinking.
 */
package com.cymedor.android.data.remote.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ShopUrlRequest(
    val targetUrl: String,
)
