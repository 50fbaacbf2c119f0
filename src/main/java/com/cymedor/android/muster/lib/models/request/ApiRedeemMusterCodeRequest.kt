/*
 * Serializable payload wrapping one required musterInviteCode string.
 */
package com.cymedor.android.muster.lib.models.request

import kotlinx.serialization.Serializable

@Serializable
data class ApiRedeemMusterCodeRequest(val musterInviteCode: String)
