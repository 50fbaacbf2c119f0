package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

/**
 * Serializable response carrying the new letter id, which decodes to null when absent.
 */
@Serializable
data class LetterCreateResponse(
    val letterId: String? = null,
)
