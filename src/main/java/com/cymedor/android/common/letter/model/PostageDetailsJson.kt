/*
 * Serializable wrapper for a postage price string, built by copying ProductDetails.price.
 */
package com.cymedor.android.common.letter.model

import com.cymedor.android.common.login.model.ProductDetails
import kotlinx.serialization.Serializable

@Serializable
data class PostageDetailsJson(val price: String) {
  companion object {
    fun from(productDetails: ProductDetails) = PostageDetailsJson(productDetails.price)
  }
}
