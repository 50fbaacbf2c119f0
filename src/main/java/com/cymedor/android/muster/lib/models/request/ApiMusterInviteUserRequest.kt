/*
 * Serializable payload pairing a list of user strings with an optional channel URL, which defaults
 * to null.
 */
package com.cymedor.android.muster.lib.models.request

import kotlinx.serialization.Serializable

@Serializable
data class ApiMusterInviteUserRequest(
    val userList: List<String>,
    val channelUrl: String? = null
)
