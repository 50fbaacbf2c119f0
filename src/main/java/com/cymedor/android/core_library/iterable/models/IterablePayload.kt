package com.cymedor.android.core_library.iterable.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Every field defaults to null, so JSON that omits any key still decodes.
 */
@Serializable
data class IterablePayload(
    val theme: IterableResourceTheme? = null,
    val images: IterableImages? = null,
    val promotion: IterablePromotion? = null,
    val isSponsored: Boolean? = null,
)

/** Decodes message payloads; keys that IterablePayload does not declare are ignored. */
val iterablePayloadJson = Json { ignoreUnknownKeys = true }
