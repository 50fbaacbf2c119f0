package com.cymedor.android.features.addressbook

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import org.robolectric.Robolectric

/**
 * Test data: the phone's contacts as Android's contacts provider serves them, the Contacts table
 * and the Data rows of each contact (names and postal addresses) by contact id and MIME type.
 */
class PhoneContacts : ContentProvider() {

    class Contact(val id: String, val given: String, val family: String, val addresses: List<List<String>>)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        if (uri == ContactsContract.Contacts.CONTENT_URI) {
            return MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)).apply {
                contacts.forEach { addRow(arrayOf(it.id, "${it.given} ${it.family}")) }
            }
        }
        // The contacts' e-mail addresses and phone numbers (asked for by contact id alone) are none.
        val cursor = MatrixCursor(projection ?: arrayOf(ContactsContract.Data.DATA1))
        val contact = contacts.firstOrNull { it.id == args!![0] } ?: return cursor
        when (args!!.getOrNull(1)) {
            StructuredName.CONTENT_ITEM_TYPE -> cursor.addRow(arrayOf(contact.given, contact.family))
            StructuredPostal.CONTENT_ITEM_TYPE -> contact.addresses.forEach { cursor.addRow(it.toTypedArray()) }
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val contacts = mutableListOf<Contact>()

        fun install(vararg list: Contact) {
            contacts.clear()
            contacts += list
            Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        }
    }
}
