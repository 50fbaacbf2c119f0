/*
 * Carries one message for a wishlist event; @Keep stops code shrinking from removing it.
 */
package com.fentavio.peltedor.data.managers.product

import androidx.annotation.Keep

@Keep
data class STRWishlistEventResult(
    val message: String
)
