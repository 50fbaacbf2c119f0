/*
 * Pairs a serializable Cart with a nullable message; both keys must appear when decoding.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CartResponse(val cart: Cart, val message: String?)
