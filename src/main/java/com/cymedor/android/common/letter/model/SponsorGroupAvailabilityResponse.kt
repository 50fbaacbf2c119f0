/*
 * Decodes sponsor group availability; absent copy texts decode as null through their defaults.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
data class SponsorGroupAvailabilityResponse(
    val available: Boolean,
    val copyTitle: String? = null,
    val copyBody: String? = null,
    val copyCta: String? = null
)
