/*
 * Serializable product with an optional thumbnail and a nullable list of NewsletterCartItemImage
 * entries.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterCartItemProduct(
    val thumbnail: String? = null,
    val images: List<NewsletterCartItemImage>? = null,
)
