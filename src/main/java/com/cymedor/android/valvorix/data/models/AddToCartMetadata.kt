package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata block sent to the backend alongside an add-to-cart request.
 */
@Serializable
data class AddToCartMetadata(

    @Serializable(ProductTypeSerializer::class)
    @SerialName("product_type")
    val productType: ProductType,

    @SerialName("address_book_contact_id")
    val addressBookContactId: String? = null,

    @SerialName("recipient_user_id")
    val recipientUserId: String? = null,
)
