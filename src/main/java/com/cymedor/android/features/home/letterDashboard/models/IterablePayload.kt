/*
 * Bundles optional theme, images, promotion and sponsorship data; each field defaults to null, so
 * partial input still decodes.
 */
package com.cymedor.android.features.home.letterDashboard.models

import kotlinx.serialization.Serializable

@Serializable
data class IterablePayload(
    val theme: IterableResourceTheme? = null,
    val images: IterableImages? = null,
    val promotion: IterablePromotion? = null,
    val isSponsored: Boolean? = null,
)
