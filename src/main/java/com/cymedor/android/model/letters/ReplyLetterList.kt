/*
 * Carries reply letters with a count and a nullable cursor string.
 */
package com.cymedor.android.model.letters

data class ReplyLetterList(
    val count: Int,
    val cursor: String?,
    val replyLetters: List<ReplyLetter>
)
