/*
 * Turns a stored JSON string back into a draft using the same JSON config as the serializer, and
 * yields null instead of throwing when parsing fails.
 */
@file:JvmName("LetterDraftCompatKt")

package com.cymedor.android.common.letter.model

import com.cymedor.android.common.data.network.APIClient

public val String?.asLetterDraftCompat: LetterDraftCompat?
        get() {
            return try {
                APIClient.jsonConfig.decodeFromString(
                    deserializer = LetterDraftCompat.serializer(),
                    string = this ?: "",
                )
            } catch (e: Exception) {
                null
            }
        }
