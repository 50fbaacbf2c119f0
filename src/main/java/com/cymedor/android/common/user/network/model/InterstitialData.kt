/*
 * Serializable payload holding an optional Interstitial and a mutable message that defaults to
 * null.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InterstitialData (
    val interstitial: Interstitial?,
    var message: String? = null
)
