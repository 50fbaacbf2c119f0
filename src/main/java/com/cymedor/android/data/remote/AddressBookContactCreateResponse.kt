/*
 * Holds the single abContactId string read from a contact-creation reply.
 */
package com.cymedor.android.data.remote

data class AddressBookContactCreateResponse(
    val abContactId: String
)
