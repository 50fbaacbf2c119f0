/*
 * Serializable request body that carries a single integer campaign id under the JSON key
 * "campaignId".
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditCampaignRequest(
    @SerialName("campaignId") val campaignId: Int
)
