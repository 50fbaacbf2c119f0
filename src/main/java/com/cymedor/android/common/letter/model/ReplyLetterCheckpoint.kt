/*
 * Holds one tracking scan of a reply letter, filling the location, date and description properties
 * of Checkpoint and adding a scan status.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

/**
 * Serializable, with status as the only property not inherited from Checkpoint.
 */
@Serializable
data class ReplyLetterCheckpoint(
    override val city: String,
    override val state: String,
    override val latitude: Double,
    override val longitude: Double,
    override val scanDate: String,
    val status: ReplyLetterScanStatus,
    override val statusDescription: String
) : Checkpoint()
