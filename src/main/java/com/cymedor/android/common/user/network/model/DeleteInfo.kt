/*
 * Serializable record of five integer counts, keyed in JSON as connections, contacts, letters,
 * subscriptions and tokens. None has a default, so decoding fails if any key is missing.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteInfo(
    @SerialName("connections") val connections: Int,
    @SerialName("contacts") val contacts: Int,
    @SerialName("letters") val letters: Int,
    @SerialName("subscriptions") val subscriptions: Int,
    @SerialName("tokens") val tokens: Int
)
