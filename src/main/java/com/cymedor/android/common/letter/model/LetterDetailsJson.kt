/*
 * Holds deserialized letter details and converts them into a LetterDetails, passing the letter's
 * signedBy value to each checkpoint's conversion.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
data class LetterDetailsJson(
    val carrier: String,
    val checkpoints: Array<CheckpointJson>,
    val expectedDate: String?,
    val photoUrl: String?,
    val recipientFullName: String?,
    val recipientFirstName: String?,
    val recipientLastName: String?,
    val signedBy: String?,
) {
    /**
     * Because this is a getter, each read maps the checkpoints again and builds a new
     * LetterDetails and a new checkpoint array.
     */
    val letterDetails get() =
        LetterDetails(carrier, checkpoints.map { it.letterCheckpoint(signedBy) }.toTypedArray(), expectedDate, photoUrl, recipientFullName, recipientFirstName, recipientLastName, signedBy)

}
