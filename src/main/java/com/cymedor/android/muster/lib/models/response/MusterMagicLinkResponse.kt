/*
 * Serializable pair of optional invite code and link strings, both defaulting to null.
 */
package com.cymedor.android.muster.lib.models.response

import kotlinx.serialization.Serializable

@Serializable
data class MusterMagicLinkResponse(
    val musterInviteCode: String? = null,
    val musterMagicLink: String? = null,
)
