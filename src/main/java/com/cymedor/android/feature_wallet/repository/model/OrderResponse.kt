package com.cymedor.android.feature_wallet.repository.model

/**
 * Stored as Long, so order numbers beyond Int range are not truncated.
 */
data class OrderResponse(
    val orderNumber: Long
)
