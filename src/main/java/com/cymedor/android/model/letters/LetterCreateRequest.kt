/*
 * Builds a letter-creation request from a draft: the sponsor's id plus a nested LetterDraft
 * holding the message, photo, a reduced sender and a reduced recipient. fromLetterDraft returns a
 * new request and never touches its receiver's fields.
 */
package com.cymedor.android.model.letters

import androidx.annotation.Keep

import com.cymedor.android.model.User

@Keep
class LetterCreateRequest {

    private var sponsorUserId: String? = null
    private var letter: LetterDraft? = null

    fun fromLetterDraft(draft: LetterDraftCompat): LetterCreateRequest {
        val request = LetterCreateRequest()
        // A draft with no sponsor leaves sponsorUserId null.
        if (draft.sponsor != null) {
            val sponsor: User = draft.sponsor!!
            request.sponsorUserId = sponsor.id
        }
        val letter = LetterDraft()
        letter.message = draft.message
        letter.photoUrl = draft.photoUrl
        val sender = draft.sender
        if (sender != null) {
            // Only id, names and address carry over; a null sender leaves letter.sender unset.
            letter.sender = LetterAddressee(
                sender.id, sender.firstName,
                sender.lastName, sender.fullName,
                sender.address)
        }
        val recipient = draft.recipient
        if (recipient != null) {
            // The recipient keeps just its user id and address-book contact id.
            letter.recipient = LetterRecipient(
                recipient.id, recipient.addressBookContactId)
        }
        request.letter = letter

        return request
    }
}
