/*
 * Serializable request holding an optional interstitial name and screen, both defaulting to null.
 */
package com.cymedor.android.common.user.network.data

import kotlinx.serialization.Serializable

@Serializable
data class InterstitialRequest(
    val name: String? = null,
    val screen: String? = null,
)
