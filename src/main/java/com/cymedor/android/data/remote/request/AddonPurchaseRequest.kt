/*
 * Bundles a payment with an optional gift card, selected newsletter products and an optional
 * postage price into one request.
 */
package com.cymedor.android.data.remote.request

import com.cymedor.android.data.remote.response.ProductDetailsJson
import com.cymedor.android.model.GiftCard

data class AddonPurchaseRequest(
    val payment: PaymentRequest,
    val giftcard: GiftCard?,
    val newsletters: List<ProductDetailsJson>,
    val postage: PostageDetailsJson?
)
