/*
 * Converts contact data between a nullable wire shape and the AddressBookContact model, and builds
 * wire objects from loose form fields. The addressBookContact getter maps toward the model, while
 * the from overloads and newContact map the other way. Every factory except the model-based from
 * sets recipientId to null. The field-based factories also set connected to false and each build a
 * fresh AddressJsonResponse.
 */
package com.cymedor.android.data.remote

import com.cymedor.android.data.remote.response.AddressJsonResponse
import com.cymedor.android.model.Address
import com.cymedor.android.model.addressbook.AddressBookContact

data class AddressBookContactJson(
    val recipientId: String?,
    val abContactId: String?,
    val title: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val connected: Boolean,
    val address: AddressJsonResponse?
) {
    /**
     * Rebuilt on every read, so it always reflects the current fields. A null firstName or
     * lastName becomes an empty string, while title, fullName and the ids stay nullable. For
     * example, firstName null with lastName "Ng" gives a model whose firstName is empty and whose
     * lastName is "Ng".
     */
    val addressBookContact: AddressBookContact
        get() = AddressBookContact(
            recipientId = recipientId,
            abContactId = abContactId,
            title = title,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            fullName = fullName,
            connected = connected,
            address = this.address?.address
        )

    companion object {
        // Copies every field from the model, including recipientId and connected; the address is
        // converted through AddressJsonResponse.fromAddress.
        fun from(addressBookContact: AddressBookContact) =
            AddressBookContactJson(
                recipientId = addressBookContact.recipientId,
                abContactId = addressBookContact.abContactId,
                title = addressBookContact.title,
                firstName = addressBookContact.firstName,
                lastName = addressBookContact.lastName,
                fullName = addressBookContact.fullName,
                connected = addressBookContact.connected,
                address = AddressJsonResponse.fromAddress(addressBookContact.address)
            )

        // Both ids are null and connected is false, so an abContactId can only be attached
        // afterwards, for example with from(abContactId, json).
        fun newContact(
            title: String?,
            firstName: String,
            lastName: String,
            fullName: String,
            addressLine1: String,
            line2: String?,
            city: String,
            state: String,
            zipCode: String
        ): AddressBookContactJson {
            // Fills the address part by part; only line2 may be null.
            val address = AddressJsonResponse()
            address.line1 = addressLine1
            address.line2 = line2
            address.city = city
            address.state = state
            address.zipcode = zipCode

            return AddressBookContactJson(
                recipientId = null,
                abContactId = null,
                title = title,
                firstName = firstName,
                lastName = lastName,
                fullName = fullName,
                connected = false,
                address = address
            )
        }

        // Works like newContact except that the caller's abContactId is kept. Passing null gives
        // the same result as newContact.
        fun from(
            abContactId: String?,
            title: String?,
            firstName: String,
            lastName: String,
            fullName: String,
            addressLine1: String,
            line2: String?,
            city: String,
            state: String,
            zipCode: String
        ): AddressBookContactJson {
            val address = AddressJsonResponse()
            address.line1 = addressLine1
            address.line2 = line2
            address.city = city
            address.state = state
            address.zipcode = zipCode

            return AddressBookContactJson(
                recipientId = null,
                abContactId = abContactId,
                title = title,
                firstName = firstName,
                lastName = lastName,
                fullName = fullName,
                connected = false,
                address = address
            )
        }

        // Returns a copy of json with abContactId replaced and recipientId cleared. Title, names
        // and connected carry over, and the copy shares the same address object reference.
        fun from(abContactId: String, json: AddressBookContactJson) =
            AddressBookContactJson(
                recipientId = null,
                abContactId = abContactId,
                title = json.title,
                firstName = json.firstName,
                lastName = json.lastName,
                fullName = json.fullName,
                connected = json.connected,
                address = json.address
            )
    }
}
