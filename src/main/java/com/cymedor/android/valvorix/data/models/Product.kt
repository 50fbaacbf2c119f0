/*
 * Serializable product record with only optional fields, holding nested metadata, images and
 * variants.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val id: String? = null,
    val description: String? = null,
    val handle: String? = null,
    val metadata: ProductMetadata? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val images: List<ProductImage>? = null,
    val variants: List<ProductVariant>? = null
) {
    /**
     * No-arg form sets the strings to empty and metadata to an empty instance; images and variants
     * stay null.
     */
    constructor() : this("", "", "", ProductMetadata(), "", "")
}
