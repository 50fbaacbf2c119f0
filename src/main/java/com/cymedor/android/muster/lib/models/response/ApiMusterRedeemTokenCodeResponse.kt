/*
 * Holds the result of redeeming a code: an invite code and a magic link, each null when the field
 * is missing.
 */
package com.cymedor.android.muster.lib.models.response

import kotlinx.serialization.Serializable

@Serializable
data class ApiMusterRedeemTokenCodeResponse (
    val musterInviteCode: String? = null,
    val musterMagicLink: String? = null
)
