/*
 * Serializable response body that decodes one boolean field, hasMultiPhoto.
 */
package com.cymedor.android.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class LetterOptionsResponse(
    val hasMultiPhoto: Boolean,
)
