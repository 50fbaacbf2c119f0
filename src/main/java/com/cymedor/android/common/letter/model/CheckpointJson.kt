/*
 * Decodes a raw checkpoint scan record and turns it into either a reply-letter checkpoint or a
 * letter checkpoint. Location and scan fields are copied as they are, and the raw status string is
 * mapped to the matching status type.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckpointJson(
    val city: String,
    val state: String,
    val latitude: Double,
    val longitude: Double,
    val scanDate: String,
    val status: String,
    val statusDescription: String,
) {
    /**
     * Status conversion is passed to ReplyLetterScanStatus.from, unlike the inline mapping in
     * letterCheckpoint.
     */
    fun getReplyLetterCheckpoint() = ReplyLetterCheckpoint(
        city = city,
        state = state,
        latitude = latitude,
        longitude = longitude,
        scanDate = scanDate,
        status = ReplyLetterScanStatus.from(status),
        statusDescription = statusDescription,
    )

    /**
     * Matching is exact and case-sensitive, so a status such as "delivered" or "IN_TRANSIT" falls
     * through to UNKNOWN.
     */
    fun letterCheckpoint(signedBy: String?) = LetterCheckpoint(
        city = city,
        state = state,
        latitude = latitude,
        longitude = longitude,
        scanDate = scanDate,
        status = when (status) {
            "DELIVERED" -> LetterTransitStatus.DELIVERED
            "INTRANSIT" -> LetterTransitStatus.IN_TRANSIT
            "INFORECEIVED" -> LetterTransitStatus.INFO_RECEIVED
            "OUTFORDELIVERY" -> LetterTransitStatus.OUT_FOR_DELIVERY
            else -> LetterTransitStatus.UNKNOWN
        },
        statusDescription = statusDescription,
        signedBy = signedBy,
    )
}
