/*
 * Names the three sources a letter recipient can be chosen from.
 */
package com.cymedor.android.model.letters

import androidx.annotation.Keep

@Keep
enum class LetterRecipientSelectionType { ADDRESS_BOOK, RECENT, SEARCH }
