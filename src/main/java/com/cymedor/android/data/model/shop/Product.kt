/*
 * Serializable shop item with its price kept as text, item and image URLs, and an ordering index.
 */
package com.cymedor.android.data.model.shop

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val name : String,
    val price : String,
    val itemUrl : String,
    val imageUrl : String,
    val orderIndex : Int,
)
