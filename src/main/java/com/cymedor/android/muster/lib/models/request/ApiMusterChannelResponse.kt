/*
 * Carries one required channel URL decoded through kotlinx.serialization.
 */
package com.cymedor.android.muster.lib.models.request

import kotlinx.serialization.Serializable

@Serializable
data class ApiMusterChannelResponse(
    val channelUrl: String
)
