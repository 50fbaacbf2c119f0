/*
 * A product's titled feature list; items defaults to empty, not null.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductFeatures(
    val title: String? = null,
    val items: List<String> = emptyList()
)
