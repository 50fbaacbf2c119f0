/*
 * Describes a newsletter product's metadata as a kotlinx serializable value whose properties map
 * to snake_case JSON keys, with two properties decoded through custom serializers.
 */
package com.cymedor.android.store.data.models

import app.provider.IntOrStringSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property defaults to null, so a missing key decodes as null; features has no SerialName,
 * so its JSON key is the property name itself.
 */
@Serializable
data class NewsletterProductMetadata(
    @SerialName("cart_item_index")
    val cartItemIndex: String? = null,
    @SerialName("promo_banner")
    val promoBanner: String? = null,
    @SerialName("product_type")
    val productType: String? = null,
    @SerialName("news_type")
    val newsType: String? = null,
    @SerialName("cadence")
    val cadence: String? = null,
    @SerialName("total_duration_weeks")
    @Serializable(IntOrStringSerializer::class)
    val totalDurationWeeks: IntOrString? = null,
    @Serializable(ProductFeaturesSerializer::class)
    val features: ProductFeatures? = null,
)
