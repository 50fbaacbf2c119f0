/*
 * Serializable body pairing a squad id with a whole-number token donation amount.
 */
package com.cymedor.android.common.elraDor.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DonateSquadTokensRequest(
    val squadId: String,
    val tokenDonationAmount: Int
)
