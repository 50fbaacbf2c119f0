package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx; property names become the JSON keys as written.
 */
@Serializable
data class DonateSquadTokensRequest(
    /**
     * The id of the squad
     */
    val squadId: String,
    /**
     * The number donated
     */
    val tokenDonationAmount: Int,
)
