/*
 * Serializable payload holding only a required list of email strings.
 */
package com.cymedor.android.muster.lib.models.request

import kotlinx.serialization.Serializable

@Serializable
data class ApiMusterInvitesRequest(
    val emailList: List<String>
)
