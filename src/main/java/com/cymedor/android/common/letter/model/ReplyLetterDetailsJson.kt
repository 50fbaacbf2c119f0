package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ReplyLetterDetailsJson(
    val checkpoints: List<CheckpointJson>,
    val expectedDate: String?,
    val markedAsDeliveredByUser: Boolean,
    val originalLetter: Letter,
    val replyMailId: String,
) {

    /**
     * Built anew on every read, so each access maps all checkpoints again; an empty checkpoint
     * list gives empty replyLetterCheckpoints.
     */
    val replyLetterDetails: ReplyLetterDetails
        get() = ReplyLetterDetails(
            replyLetterCheckpoints = checkpoints.map { it.replyLetterCheckpoint },
            expectedDate = expectedDate,
            markedAsDeliveredByUser = markedAsDeliveredByUser,
            originalLetter = originalLetter,
            replyMailId = replyMailId
        )
}
