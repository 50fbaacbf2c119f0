/*
 * Holds the recipient of a letter draft in one mutable, serializable shape, whatever its source: a
 * squad supportee, a user or an address-book contact. Companion factories map each source in, and
 * addressBookContact maps the data back out to a contact.
 */
package com.cymedor.android.common.letter.model

import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.address.model.ContactPhoneNumber
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.elraDor.network.model.ElraDorFull
import kotlinx.serialization.Serializable

@Serializable
data class LetterDraftUser(
    var draftId: String? = null,
    var userId: String? = null,
    var abContactId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var title: String? = null,
    var fullName: String? = null,
    var avatarUrl: String? = null,
    var squadId: String? = null,
    var connected: Boolean = false,
    var address: Address? = null,
    var phoneNumber: ContactPhoneNumber? = null,
) {
    /**
     * True only when abContactId is set. createFromUser and createForSquad never set it, so their
     * results read false unless it is assigned later.
     */
    val isContact: Boolean get() = abContactId != null
    /**
     * A new contact is built on every read with an empty owner id, and null names become empty strings.
     */
    val addressBookContact: AddressBookContact
        get() = AddressBookContact(
            recipientId = userId,
            ownerId = "",
            abContactId = abContactId,
            title = title,
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            fullName = fullName ?: "",
            connected = connected,
            address = address,
            phoneNumber = phoneNumber,
            phoneCountryCode = phoneNumber?.countryCode
        )
    companion object {
        // Copies the supportee fields, turns squadId into a string and always marks the result as
        // connected.
        fun createForSquad(squadDetails: ElraDorFull) = LetterDraftUser().also {
            it.squadId = squadDetails.squadId.toString()
            it.firstName = squadDetails.supporteeFirstName
            it.lastName = squadDetails.supporteeLastName
            // The title is prefixed only when it is not blank. For example, "Dr", "Ann" and "Lee"
            // give "Dr Ann Lee", while a blank title gives "Ann Lee" with no leading space.
            it.fullName = "${if (squadDetails.supporteeTitle.isNotBlank()) "${squadDetails.supporteeTitle} " else ""}${squadDetails.supporteeFirstName} ${squadDetails.supporteeLastName}"
            it.connected = true
            it.address = squadDetails.supporteeAddress
            it.title = squadDetails.supporteeTitle
        }
        // Copies the user fields, leaving abContactId, title, squadId and phoneNumber null.
        fun createFromUser(user: User) = LetterDraftUser(
            userId = user.id,
            firstName = user.firstName,
            lastName = user.lastName,
            fullName = user.fullName,
            avatarUrl = user.avatarUrl,
            connected = user.connected,
            address = user.address
        )
        // Reverses addressBookContact. ownerId and phoneCountryCode are not kept.
        fun createFromContact(contact: AddressBookContact) = LetterDraftUser(
            userId = contact.recipientId,
            abContactId = contact.abContactId,
            firstName = contact.firstName,
            lastName = contact.lastName,
            fullName = contact.fullName,
            connected = contact.connected,
            address = contact.address,
            title = contact.title,
            phoneNumber = contact.phoneNumber
        )
    }
}
