/*
 * Pairs a recipient type with an optional military base for a letter.
 */
package com.cymedor.android.common.letter.model

data class LetterParameters(
    val recipientType: RecipientType,
    val militaryBase: String?
)
