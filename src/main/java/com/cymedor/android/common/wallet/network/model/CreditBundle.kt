package com.cymedor.android.common.wallet.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class encapsulates the parameters of a purchasable credit bundle.
 *
 * [id] - Unique identifier to identify this bundle.
 * [title] - Name of the bundle.
 * [savings] - Amount saved on the original price.
 * [credits] - Number of credits the bundle provides the user.
 * [price] - Discounted price to be paid by the user.
 * [originalPrice] - The price of the bundle before any discount was applied.
 * [totalPrice] - Total price for the purchase of this bundle.
 * [includesCymedorPlus] - Whether this bundle includes a Plus subscription or not.
 * [multiPhotoRedemptions] - Number of multi-photo redemptions included in the bundle.
 * [footerOne] - Footer description.
 * [footerTwo] - Footer description.
 * [footerThree] - Footer description.
 * [promotion] - If any discount will be applied
 * [tax] - Tax information for the bundle
 * [banners] - Banners shown for the bundle
 */
@Parcelize
@Serializable
data class CreditBundle(
    val id: String,
    val title: String,
    val savings: String? = null,
    val credits: Int = 0,
    val price: String? = null,
    val originalPrice: String,
    @SerialName("total")
    val totalPrice: String,
    val includesCymedorPlus: Boolean = false,
    @SerialName("multi_photo_redemptions")
    val multiPhotoRedemptions: Int = 0,
    val footerOne: String? = null,
    val footerTwo: String? = null,
    val footerThree: String? = null,
    val promotion: Promotion? = null,
    val tax: Tax,
    val banners: List<Banner> = emptyList()
) : Parcelable {

    /**
     * Every field is required, so a banner missing its title or either color fails decoding of the
     * whole bundle. The JSON keys are backgroundColor and fontColor.
     */
    @Parcelize
    @Serializable
    data class Banner(
        val title: String,
        @SerialName("backgroundColor")
        val backgroundColorSelector: ColorSelector,
        @SerialName("fontColor")
        val fontColorSelector: ColorSelector
    ) : Parcelable

    /**
     * Only discount is required. A promotion object without it fails decoding, while a bundle with
     * no promotion key gets null.
     */
    @Parcelize
    @Serializable
    data class Promotion(
        val headline: String? = null,
        @SerialName("percentage")
        val discountPercentage: String? = null,
        val discount: String,
    ) : Parcelable

    /**
     * Both fields lack defaults, so taxRate must be sent even when null: with default Json
     * settings a missing key fails decoding of the whole bundle.
     */
    @Parcelize
    @Serializable
    data class Tax(
        val taxAmount: String,
        val taxRate: String?
    ) : Parcelable
}
