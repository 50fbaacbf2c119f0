/*
 * Turns one remote scan checkpoint into either a reply-letter checkpoint or a letter checkpoint.
 * Both keep location, scan date and description unchanged. They differ in how the raw status
 * string is mapped and in whether a tracking number is attached.
 */
package com.cymedor.android.data.remote.response

import com.cymedor.android.model.letters.LetterCheckpoint
import com.cymedor.android.model.letters.LetterTransitStatus
import com.cymedor.android.model.letters.ReplyLetterCheckpoint
import com.cymedor.android.model.letters.ReplyLetterScanStatus

data class CheckpointJson(
    val city: String,
    val state: String,
    val latitude: Double,
    val longitude: Double,
    val scanDate: String,
    val status: String,
    val statusDescription: String
) {
    fun getReplyLetterCheckpoint(): ReplyLetterCheckpoint {
        // Reply-letter status parsing is left to ReplyLetterScanStatus.from rather than the inline
        // table used below.
        val replyLetterScanStatus = ReplyLetterScanStatus.from(status)
        return ReplyLetterCheckpoint(
            city,
            state,
            latitude,
            longitude,
            scanDate,
            replyLetterScanStatus,
            statusDescription
        )
    }

    fun letterCheckpoint(trackingNumber: String): LetterCheckpoint {
        // Only these exact unseparated strings are recognised. For example, "OUT_FOR_DELIVERY" or
        // "Delivered" maps to UNKNOWN rather than failing.
        val transitStatus = when (status) {
            "DELIVERED" -> LetterTransitStatus.DELIVERED
            "OUTFORDELIVERY" -> LetterTransitStatus.OUT_FOR_DELIVERY
            "INTRANSIT" -> LetterTransitStatus.IN_TRANSIT
            "INFORECEIVED" -> LetterTransitStatus.INFO_RECEIVED
            else -> LetterTransitStatus.UNKNOWN
        }
        // The tracking number comes from the caller because the payload has no such field.
        return LetterCheckpoint(
            city,
            state,
            latitude,
            longitude,
            scanDate,
            transitStatus,
            statusDescription,
            trackingNumber
        )
    }
}
