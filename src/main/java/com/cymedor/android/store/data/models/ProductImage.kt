/*
 * Serializable image holding only a URL, null when absent.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductImage(
    val url: String? = null
)
