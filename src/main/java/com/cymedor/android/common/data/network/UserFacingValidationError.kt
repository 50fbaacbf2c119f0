/*
 * Decodes an error response body into a validation error with per-field violations, and resolves
 * the message to show for an address field.
 */
package com.cymedor.android.common.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserFacingValidationError(
    val message: String = "",
    @SerialName("user_facing") val userFacing: Boolean = false,
    val code: String? = null,
    val violations: List<Violation> = emptyList(),
) {
    @Serializable
    data class Violation(
        val field: String = "",
        val code: String = "",
        val limit: Int = 0,
        val actual: Int = 0,
        val message: String = "",
    )

    fun messageFor(field: AddressField): String? {
        val match = violations.firstOrNull { it.field == field.apiKey } ?: return null
        /**
         * Only the first matching violation counts; a blank message there falls back to the
         * top-level message.
         */
        return match.message.ifBlank { message }
    }

    companion object {
        fun from(rawBody: String?): UserFacingValidationError? {
            if (rawBody.isNullOrBlank()) return null
            val parsed = runCatching {
                APIClient.jsonConfig.decodeFromString(serializer(), rawBody)
            }.getOrNull() ?: return null
            // Null for blank or undecodable bodies and for errors not flagged user_facing.
            return parsed.takeIf { it.userFacing }
        }
    }
}
