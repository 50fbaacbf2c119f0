/*
 * Holds an optional title and body read from a JSON string.
 */
package com.cymedor.android.common.data.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class AddPhotoConfig(
    val title: String? = null,
    val body: String? = null
) {
    companion object {
        fun fromJson(json: String): AddPhotoConfig? = try {
            Json.decodeFromString(serializer(), json)
        } catch (exception: Exception) {
            // Any decode failure, such as malformed JSON or unknown keys under default Json
            // settings, yields null rather than throwing.
            null
        }
    }
}
