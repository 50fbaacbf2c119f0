/*
 * Serializable record holding an id, three Display amounts and one display string.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class GiftCardValues(
    val id: String,
    val cardValue: Display,
    val fee: Display,
    val totalCharge: Display,
    val display: String
)
