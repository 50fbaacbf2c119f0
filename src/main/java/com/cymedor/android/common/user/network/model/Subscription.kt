/*
 * Describes a subscription record that kotlinx serialization can encode and decode.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

/**
 * Because id, currentWeek, updatedAt, recipientAddress and recipient have defaults, they may be
 * absent when decoding, while every other field must be present.
 */
@Serializable
data class Subscription(
    val id: Long = 0L,
    val cadence: String,
    val createdAt: String,
    val updatedAt: String? = null,
    val freeWithPurchase: Boolean,
    val status: String,
    val currentWeek: Int = 0,
    val totalDays: Int,
    val totalWeeks: Int,
    val recipientName: String,
    val recipientAddress: SubscriptionAddress? = null,
    val recipient: SubscriptionRecipient? = null,
    val newsType: String
)
