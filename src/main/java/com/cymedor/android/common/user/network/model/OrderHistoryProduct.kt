/*
 * Serializable product line; all fields are non-null, and price is kept as text.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryProduct(val price: String, val quantity: Int, val title: String)
