/*
 * Gathers a reply letter's scan checkpoints, expected date, delivery flag, and the letter it
 * answers.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

/**
 * A null expectedDate means no expected date is known.
 */
@Serializable
data class ReplyLetterDetails(
    val checkpoints: List<ReplyLetterCheckpoint>,
    val expectedDate: String?,
    val markedAsDeliveredByUser: Boolean,
    val originalLetter: Letter,
    val replyMailId: String
)
