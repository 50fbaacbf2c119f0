/*
 * Fixed set of letter-history actions, each with its own label string.
 */
package com.cymedor.android.features.letter.history

enum class LetterHistoryAction(val label: String) {
    Track("Track"),
    Help("Help"),
    Fix("Fix Issue"),
}
