/*
 * Serializable payload pairing a finished order, held as a Cart, with an optional message that
 * defaults to null.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CartCompleteData(
    val order: Cart,
    val message: String? = null
)
