/*
 * Groups a reply's checkpoints, nullable expected date, user-delivered flag, original letter and
 * reply id.
 */
package com.cymedor.android.model.letters

data class ReplyLetterDetails(
    val checkpoints: List<ReplyLetterCheckpoint>,
    val expectedDate: String?,
    val markedAsDeliveredByUser: Boolean,
    val originalLetter: Letter,
    val replyMailId: String
)
