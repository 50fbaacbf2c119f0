/*
 * Decodes an invites reply whose message may be absent, leaving it null.
 */
package com.cymedor.android.muster.lib.models.response

import kotlinx.serialization.Serializable

@Serializable
class ApiMusterInvitesResponse (
    val message: String? = null
)
