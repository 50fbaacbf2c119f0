/*
 * Lists three ways of choosing a letter recipient; @Keep preserves these constant names from code
 * shrinking.
 */
package com.cymedor.android.data.model.letters

import androidx.annotation.Keep

@Keep
enum class LetterRecipientSelectionType {
    ADDRESS_BOOK, RECENT, SEARCH
}
