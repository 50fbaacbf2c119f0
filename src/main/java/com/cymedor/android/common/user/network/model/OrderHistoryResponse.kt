/*
 * Serializable response holding a count, a nullable cursor string and a list of OrderHistory
 * entries.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryResponse(
    val count: Int,
    val cursor: String?,
    val orders: List<OrderHistory>
)
