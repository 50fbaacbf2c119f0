/*
 * Serializable product record: id must be present when decoding, while every other field,
 * including the image and variant lists, defaults to null if missing.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterProduct(
    val id: String,
    val description: String? = null,
    val handle: String? = null,
    val images: List<ProductImage>? = null,
    val metadata: NewsletterProductMetadata? = null,
    val subtitle: String? = null,
    val thumbnail: String? = null,
    val title: String? = null,
    val variants: List<NewsletterVariant>? = null
)
