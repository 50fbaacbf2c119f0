/*
 * Serializable response body that decodes to one message string field.
 */
package com.cymedor.android.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ClaimCodeResponse(
    val message: String,
)
