package com.cymedor.android.common.rolewizard.models.network

import kotlinx.serialization.Serializable

/**
 * Request to update the ship date
 */
@Serializable
data class UpdateShipDateRequest(
    val shipDate: String,
    val baseId: String? = null
)
