/*
 * Converts one reply-letter JSON entry into the ReplyLetter model, copying fields by name and
 * turning the scanStatus string into a ReplyLetterScanStatus enum value.
 */
package com.cymedor.android.data.remote.response

import com.cymedor.android.model.letters.ReplyLetter
import com.cymedor.android.model.letters.ReplyLetterScanStatus

data class ReplyLetterJson(
    val firstScanDate: String,
    val mailboxxOrderId: String,
    val prettyScanStatus: String,
    val recipientFirstName: String?,
    val recipientLastName: String?,
    val recipientName: String?,
    val photoUrl: String?,
    val scanCity: String,
    val scanState: String,
    val scanStatus: String
) {
    fun getReplyLetter(): ReplyLetter {
        // valueOf needs an exact, case-sensitive match to an enum constant name; any other string
        // throws IllegalArgumentException and aborts the whole conversion.
        val scanStatusType = ReplyLetterScanStatus.valueOf(scanStatus)

        // Named arguments keep this mapping correct regardless of the constructor's parameter
        // order.
        return ReplyLetter(
            firstScanDate = firstScanDate,
            mailboxxOrderId = mailboxxOrderId,
            prettyScanStatus = prettyScanStatus,
            recipientFirstName = recipientFirstName,
            recipientLastName = recipientLastName,
            recipientName = recipientName,
            photoUrl = photoUrl,
            scanCity = scanCity,
            scanState = scanState,
            scanStatus = scanStatusType
        )
    }
}
