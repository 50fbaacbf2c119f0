/*
 * Serializable payload pairing a list of user strings with an optional channel name, which
 * defaults to null.
 */
package com.cymedor.android.muster.lib.models.request

import kotlinx.serialization.Serializable

@Serializable
data class ApiMusterCreateChannelRequest(
    val userList: List<String>,
    val channelName: String? = null
)
