/*
 * Serializable route types for the letter-history navigation graph. Graph is the start route, and
 * Detail and NewsletterPreview carry their arguments as fields.
 */
package com.cymedor.android.features.letter.history

import com.cymedor.android.common.letter.model.Letter
import kotlinx.serialization.Serializable

/**
 * Type Safe nav destinations
 */
@Serializable
sealed class LetterHistoryDestinations {

    @Serializable
    data object Graph : LetterHistoryDestinations()

    @Serializable
    data object List : LetterHistoryDestinations()

    /**
     * Letter must itself be serializable for this route to compile.
     */
    @Serializable
    data class Detail(val letter: Letter) : LetterHistoryDestinations()

    @Serializable
    data class NewsletterPreview(val url: String) : LetterHistoryDestinations()
}
