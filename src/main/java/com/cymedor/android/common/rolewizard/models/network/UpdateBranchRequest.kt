package com.cymedor.android.common.rolewizard.models.network

import kotlinx.serialization.Serializable

/**
 * Request to update the branch
 */
@Serializable
data class UpdateBranchRequest(
    val branch: String
)
