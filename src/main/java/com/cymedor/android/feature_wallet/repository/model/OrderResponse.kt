/*
 * Decoded order reply; orderNumber is a non-null Long with no default, so decoding fails when it
 * is absent.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderResponse(
    val orderNumber: Long
)
