package com.cymedor.android.common.rolewizard.models.network

import kotlinx.serialization.Serializable

/**
 * Request to update the role
 */
@Serializable
data class UpdateRoleRequest(
    val role: String
)
