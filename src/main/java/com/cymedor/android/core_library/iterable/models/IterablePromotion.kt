/*
 * Holds the promotion part of a message payload, reached through IterablePayload.promotion when
 * that payload is decoded.
 */
package com.cymedor.android.core_library.iterable.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that leaves out any of these keys still decodes.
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
