/*
 * Serializable wrapper around one optional product; a missing product key decodes as null.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterCartItemVariant(
    val product: NewsletterCartItemProduct? = null,
)
