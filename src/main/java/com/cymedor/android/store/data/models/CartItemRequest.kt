/*
 * Serializable cart item where variantId and recipientUserId are required and the other two ids
 * default to null.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CartItemRequest(
    val variantId: String,
    val addressBookContactId: String? = null,
    val recipientUserId: String,
    val connectedUserId: String? = null
)
