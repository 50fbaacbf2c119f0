package com.cymedor.android.utils

import android.content.ContentResolver
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import com.cymedor.android.common.address.model.Address

/**
 * Reads a device contact's name and postal addresses from Android's contacts provider, one Data
 * row of the given MIME type at a time.
 */
class DeviceContactsUtil {

    class Name(val firstName: String, val lastName: String)

    class Error(message: String) : Exception(message)

    companion object {
        private fun dataSelection() = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?"

        /** The contact's given and family names, or null when it has no structured name row. */
        fun queryStructuredName(resolver: ContentResolver, contactId: String): Name? {
            val cursor = resolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME),
                dataSelection(),
                arrayOf(contactId, StructuredName.CONTENT_ITEM_TYPE),
                null
            ) ?: return null
            cursor.use {
                if (!it.moveToFirst()) return null
                return Name(it.getString(0) ?: "", it.getString(1) ?: "")
            }
        }

        /** Each postal address of the contact, as an Address. */
        fun queryAddresses(resolver: ContentResolver, contactId: String): List<Address> {
            val addresses = ArrayList<Address>()
            val cursor = resolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(StructuredPostal.STREET, StructuredPostal.CITY, StructuredPostal.REGION, StructuredPostal.POSTCODE, StructuredPostal.COUNTRY),
                dataSelection(),
                arrayOf(contactId, StructuredPostal.CONTENT_ITEM_TYPE),
                null
            ) ?: return addresses
            cursor.use {
                while (it.moveToNext()) {
                    addresses += Address(
                        line1 = it.getString(0) ?: "",
                        city = it.getString(1) ?: "",
                        state = it.getString(2) ?: "",
                        zipcode = it.getString(3) ?: "",
                        country = it.getString(4)
                    )
                }
            }
            return addresses
        }
    }
}
