/*
 * Wraps CartCompleteData under a cart key; its message is nullable but, unlike CartCompleteData's,
 * has no default.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CartCompleteResponse(
    val cart: CartCompleteData,
    val message: String?
)
