/*
 * Models a promotion as a serializable value made of optional text fields and nested objects.
 */
package com.cymedor.android.features.home.letterDashboard.models

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so input that lacks any key still decodes without error.
 */
@Serializable
data class IterablePromotion(
    val cta: IterableCta? = null,
    val title: String? = null,
    val details: IterableDetails? = null,
    val partner: String? = null,
    val campaign: IterableCampaign? = null,
    val finePrint: String? = null,
    val bannerPhoto: String? = null,
    val organization: IterableOrganization? = null,
)
