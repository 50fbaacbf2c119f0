/*
 * Holds optional details for one cart item, mapping snake_case JSON keys to these properties;
 * every field defaults to null, so any key may be missing when decoded.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * productType decodes into ProductType and totalDurationWeeks is an Int, while every other field
 * stays a plain String.
 */
@Serializable
data class CartItemMetadata(
    @SerialName("product_type")
    val productType: ProductType? = null,
    @SerialName("address_book_contact_id")
    val addressBookContactId: String? = null,
    @SerialName("recipient_user_id")
    val recipientUserId: String? = null,
    @SerialName("recipient_name")
    val recipientName: String? = null,
    @SerialName("recipient_address")
    val recipientAddress: String? = null,
    @SerialName("news_type")
    val newsType: String? = null,
    @SerialName("total_duration_weeks")
    val totalDurationWeeks: Int? = null
)
