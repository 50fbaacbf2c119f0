/*
 * Holds a price string; from copies it unchanged out of a ProductDetails.
 */
package com.cymedor.android.data.remote.request

import com.cymedor.android.model.products.ProductDetails

data class PostageDetailsJson(
    val price: String
) {
    companion object {
        fun from(productDetails: ProductDetails) = PostageDetailsJson(productDetails.price)
    }
}
