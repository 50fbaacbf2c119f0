package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
data class ReplyLetterDetailsJson(
    val checkpoints: List<CheckpointJson>,
    val expectedDate: String?,
    val markedAsDeliveredByUser: Boolean,
    val originalLetter: Letter,
    val replyMailId: String,
) {

    /**
     * Built anew on every read, so each access maps all checkpoints again; an empty checkpoint
     * list gives empty checkpoints.
     */
    val replyLetterDetails: ReplyLetterDetails
        get() = ReplyLetterDetails(
            checkpoints = checkpoints.map { it.getReplyLetterCheckpoint() },
            expectedDate = expectedDate,
            markedAsDeliveredByUser = markedAsDeliveredByUser,
            originalLetter = originalLetter,
            replyMailId = replyMailId
        )
}
