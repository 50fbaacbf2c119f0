/*
 * Holds one past order decoded by kotlinx.serialization; payment and totalPrice may be null, but
 * the product and refund lists may not.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderHistory(
    val orderNumber: String,
    val payment: OrderHistoryPayment?,
    val products: List<OrderHistoryProduct>,
    val refunds: List<OrderHistoryRefund>,
    val totalPrice: String?,
    val transactionDate: String
)
