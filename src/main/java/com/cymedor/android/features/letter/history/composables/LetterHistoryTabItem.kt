package com.cymedor.android.features.letter.history.composables

/**
 * Tabs of the letter history.
 */
enum class LetterHistoryTabItem {
    /**
     * Sent is declared first, so its ordinal is 0 and Replied's is 1.
     */
    Sent,
    Replied
}
