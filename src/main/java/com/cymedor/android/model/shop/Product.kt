/*
 * Immutable shop item value holding its name, price text, URLs and orderIndex.
 */
package com.cymedor.android.model.shop

data class Product(
    val name: String,
    val price: String,
    val itemUrl: String,
    val imageUrl: String,
    val orderIndex: Int
)
