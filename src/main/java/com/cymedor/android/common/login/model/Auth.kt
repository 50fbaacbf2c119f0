/*
 * Decoded login result; force_password_reset and user_id are required, while token may be absent.
 */
package com.cymedor.android.common.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Auth(
    @SerialName("force_password_reset")
    val forcePasswordReset: Boolean,

    val token: String = "",

    @SerialName("user_id")
    val userId: Long
)
