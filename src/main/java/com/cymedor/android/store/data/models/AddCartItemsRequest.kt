/*
 * Serializable request body that carries a list of cart items to add in one request.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AddCartItemsRequest(
    val items: List<CartItemRequest>
)
