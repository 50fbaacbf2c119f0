/*
 * Serializable image entry that holds just one required url.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductImage(
    val url: String
)
