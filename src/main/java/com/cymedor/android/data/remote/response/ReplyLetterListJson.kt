/*
 * Converts a page of reply letters, with its count and cursor, into ReplyLetterList; one entry
 * with an unparsable scanStatus makes the whole mapping throw.
 */
package com.cymedor.android.data.remote.response

import com.cymedor.android.model.letters.ReplyLetterList

data class ReplyLetterListJson(
    val count: Int,
    val cursor: String?,
    val response: List<ReplyLetterJson>
) {
    fun getReplyLetterList(): ReplyLetterList {
        return ReplyLetterList(
            count,
            cursor,
            response.map { it.getReplyLetter() }
        )
    }
}
