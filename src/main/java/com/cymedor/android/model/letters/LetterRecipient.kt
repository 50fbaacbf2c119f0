/*
 * Identifies a letter's recipient by user id or address-book contact id.
 */
package com.cymedor.android.model.letters

data class LetterRecipient(
    val userId: String?,
    val abContactId: String?)
