/*
 * Defines the serializable request for buying add-ons, with payment, an optional gift card and
 * postage, the chosen newsletter products and a list of modifications; only payment can be
 * reassigned after construction.
 */
package com.cymedor.android.common.letter.model

import com.cymedor.android.common.login.model.ProductDetails
import com.cymedor.android.common.wallet.network.model.PaymentRequest
import kotlinx.serialization.Serializable

@Serializable
data class AddonPurchaseRequest(var payment: PaymentRequest?,
                                val giftcard: GiftCard?,
                                val newsletters: List<ProductDetails>,
                                val postage: PostageDetailsJson?,
                                val modifications: List<AddonsModification>,
                                )
