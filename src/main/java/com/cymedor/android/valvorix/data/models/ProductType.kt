/*
 * Product type enum that ProductTypeSerializer encodes and decodes in place of the default
 * enum-name form.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable(with = ProductTypeSerializer::class)
enum class ProductType {
    NEWSLETTER,
    MEMORY_BOOK,
    UNKNOWN
}
