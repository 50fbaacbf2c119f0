/*
 * Converts the reply-letter details JSON into the ReplyLetterDetails model, mapping each
 * checkpoint through getReplyLetterCheckpoint and passing the other fields through unchanged.
 */
package com.cymedor.android.data.remote.response

import com.cymedor.android.model.letters.Letter
import com.cymedor.android.model.letters.ReplyLetterDetails

data class ReplyLetterDetailsJson(
    val checkpoints: List<CheckpointJson>,
    val expectedDate: String?,
    val markedAsDeliveredByUser: Boolean,
    val originalLetter: Letter,
    val replyMailId: String
) {
    fun getReplyLetterDetails(): ReplyLetterDetails {
        // Arguments are positional, so their order must match the ReplyLetterDetails constructor's
        // parameter order.
        return ReplyLetterDetails(
            checkpoints.map { it.getReplyLetterCheckpoint() },
            expectedDate,
            markedAsDeliveredByUser,
            originalLetter,
            replyMailId
        )
    }
}
