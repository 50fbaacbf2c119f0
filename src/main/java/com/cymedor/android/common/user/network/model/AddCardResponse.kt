/*
 * Serializable add-card reply with an optional message, null when absent.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AddCardResponse(
    val message: String? = null,
)
