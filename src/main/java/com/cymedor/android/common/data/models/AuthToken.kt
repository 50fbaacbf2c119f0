package com.cymedor.android.common.data.models

import com.cymedor.android.common.utils.encodeBase64
import kotlinx.serialization.Serializable

@Serializable
data class AuthToken(
    val userId: String? = null,
    val token: String? = null,
    val evdadexToken: String? = null
) {
    val basicAuth: String
        get() {
            // A non-null evdadexToken always takes precedence. Otherwise a null userId or token
            // appears as the text "null" in the encoded pair.
            evdadexToken?.let {
                return "Bearer $it"
            }

            return "Basic ${encodeBase64("$userId:$token")}"
        }
}
