/*
 * Serializable image with an optional url and rank; any key missing from the input decodes as
 * null.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterCartItemImage(
    val url: String? = null,
    val rank: Int? = null,
)
