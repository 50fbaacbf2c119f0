/*
 * Serializable recipient part of an order, holding only its contact resource.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class Recipient(
    var contactResource: ContactResource
)
