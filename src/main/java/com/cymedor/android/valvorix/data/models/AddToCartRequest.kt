package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body sent to the backend to add an item to the cart.
 */
@Serializable
data class AddToCartRequest(

    @SerialName("product_id")
    val productId: String,

    @SerialName("variant_id")
    val variantId: String,

    val quantity: Int,

    val metadata: AddToCartMetadata? = null,
)
