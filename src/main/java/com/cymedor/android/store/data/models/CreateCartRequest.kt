/*
 * Serializable request body for creating a cart: one product type plus the list of items to add.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateCartRequest(
    val productType: String,
    val items: List<CartItemRequest>,
)
