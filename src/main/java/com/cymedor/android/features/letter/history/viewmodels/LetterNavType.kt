/*
 * Lets a Letter travel as a navigation argument as JSON text. put and get move raw JSON through a
 * Bundle, while serializeAsValue and parseValue wrap the same JSON in URI encoding for routes.
 */
package com.cymedor.android.features.letter.history.viewmodels

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.cymedor.android.common.letter.model.Letter
import kotlinx.serialization.json.Json

/**
 * Custom NavType for serializing/deserializing [Letter] objects in Navigation Compose.
 *
 * @param json The Json instance to use for serialization/deserialization
 */
class LetterNavType(val json: Json) : NavType<Letter>(isNullableAllowed = false) {
    override fun get(
        bundle: Bundle,
        key: String
    ): Letter? {
        // A missing key gives null, and Uri.decode is skipped because put stores unencoded JSON.
        return bundle.getString(key)?.let { json.decodeFromString(Letter.serializer(), it) }
    }

    override fun parseValue(value: String): Letter {
        // Undoes the Uri.encode in serializeAsValue, so the two must change together.
        return json.decodeFromString(Letter.serializer(), Uri.decode(value))
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: Letter
    ) {
        bundle.putString(
            key,
            json.encodeToString(Letter.serializer(), value)
        )
    }

    override fun serializeAsValue(value: Letter): String {
        return Uri.encode(json.encodeToString(Letter.serializer(), value))
    }
}
