/*
 * Holds a letter's delivery details for serialization; only carrier and checkpoints are required,
 * the rest may be null.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

/**
 * Data-class equality compares the checkpoints array by reference, not contents.
 */
@Serializable
data class LetterDetails(
        val carrier: String,
        val checkpoints: Array<LetterCheckpoint>,
        val expectedDate: String?,
        val photoUrl: String?,
        val recipientFullName: String?,
        val recipientFirstName: String?,
        val recipientLastName: String?,
        val signedBy: String?
)
