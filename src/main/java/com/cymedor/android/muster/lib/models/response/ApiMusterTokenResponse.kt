/*
 * Decodes a token reply; token has no default, so decoding fails without it.
 */
package com.cymedor.android.muster.lib.models.response

import kotlinx.serialization.Serializable

@Serializable
data class ApiMusterTokenResponse(
    val token: String
)
