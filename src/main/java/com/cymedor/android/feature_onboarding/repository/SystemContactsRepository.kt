/*
 * Reads the device's contacts from Android's contacts provider and turns runs of per-contact Data
 * rows into one record per contact. fetchFullyPopulatedContacts runs FullyPopulatedContactsFetcher
 * with this repository on the IO dispatcher. ContactCursorIterator walks a cursor in which each
 * contact's rows share a lookup key. It reads the contact's phone rows first, then one optional
 * structured-name row, then skips the rest, yielding one ContactRow per key. EmptyContactIterator
 * never yields anything, and selectionArgs turns query values into string selection arguments.
 */
package com.cymedor.android.feature_onboarding.repository

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import app.onboarding3.FullyPopulatedContactsFetcher
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Closeable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Reads the device's contacts from Android's contacts provider.
 */
class SystemContactsRepository @Inject constructor(
    @ApplicationContext @JvmField val context: Context
) {

    /**
     * Every device contact with its phones, e-mails and first postal address, read off the main
     * thread.
     */
    suspend fun fetchFullyPopulatedContacts(): List<SystemDeviceContact> =
        withContext(Dispatchers.IO) { FullyPopulatedContactsFetcher(this@SystemContactsRepository).fetch() }

    /**
     * One phone row of a contact; as built in next(), number is never null or empty, and
     * contactUri is the lookup URI built from the row's contact id and lookup key.
     */
    data class ContactPhoneDetails(
        val contactUri: Uri,
        val displayName: String?,
        val photoUri: String?,
        val number: String,
        val type: Int,
        val label: String?
    )

    /**
     * One contact as yielded by the iterator; id is 0 and the name and photo fields are null when
     * no structured-name row followed the phones.
     */
    data class ContactRow(
        val id: Long,
        val photoUri: Uri?,
        val displayName: String?,
        val givenName: String?,
        val familyName: String?,
        val numbers: List<ContactPhoneDetails>
    )

    data class EmailDetails(
        val address: String?,
        val type: Int,
        val label: String?
    )
    /**
     * Fields of a contact's structured-name row, with the photo string already parsed to a Uri.
     */
    data class StructuredName(
        val id: Long,
        val photoUri: Uri?,
        val displayName: String?,
        val givenName: String?,
        val familyName: String?
    )

    data class PostalAddressDetails(
        val type: Int,
        val label: String?,
        val street: String?,
        val poBox: String?,
        val neighborhood: String?,
        val city: String?,
        val region: String?,
        val postal: String?,
        val country: String?
    )

    /**
     * Works only when the cursor keeps each lookup key's rows together, with phone rows before the
     * structured-name row. Rows of other kinds that come first end the phone scan, and any later
     * rows of that key are skipped.
     */
    internal class ContactCursorIterator internal constructor(private val cursor: Cursor) :
        MutableIterator<ContactRow?>, Closeable {

        init {
            // Positions on the first row before hasNext is ever called; an empty cursor reports
            // isAfterLast, so hasNext is false from the start.
            cursor.moveToFirst()
        }

        /**
         * Each next() moves past every row of the current lookup key, so this stays true once per
         * contact.
         */
        override fun hasNext(): Boolean = !cursor.isAfterLast && cursor.position >= 0

        override fun next(): ContactRow? {
            // An exhausted iterator returns null here instead of throwing.
            if (cursor.isAfterLast || cursor.position < 0) {
                return null
            }
            // Every following row is compared against the key of the group's first row to find
            // where this contact ends.
            val lookupKey = readLookupKey(cursor)

            //phones
            val details: MutableList<ContactPhoneDetails> = mutableListOf()
            // Stops at the first row of another key or another kind without moving past it,
            // leaving that row for the name check below.
            while (!cursor.isAfterLast && lookupKey == readLookupKey(cursor)) {
                val mimeTypeColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.MIMETYPE)
                val mimeType = if (cursor.isNull(mimeTypeColumn)) null else cursor.getString(mimeTypeColumn)
                if (mimeType != ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
                    break
                }
                val phoneColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA1)
                val phone = if (cursor.isNull(phoneColumn)) null else cursor.getString(phoneColumn)
                // Rows with a null or empty number are dropped, but the cursor still advances past
                // them below.
                if (!phone.isNullOrEmpty()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.Data.CONTACT_ID))
                    val uri = ContactsContract.Contacts.getLookupUri(id, lookupKey)
                    val displayNameColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME)
                    val displayName = if (cursor.isNull(displayNameColumn)) null else cursor.getString(displayNameColumn)
                    val photoUriColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.PHOTO_URI)
                    val photoUri = if (cursor.isNull(photoUriColumn)) null else cursor.getString(photoUriColumn)
                    val type = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA2))
                    val labelColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA3)
                    val label = if (cursor.isNull(labelColumn)) null else cursor.getString(labelColumn)
                    details.add(
                        ContactPhoneDetails(
                            contactUri = uri,
                            displayName = displayName,
                            photoUri = photoUri,
                            number = phone,
                            type = type,
                            label = label
                        )
                    )
                }
                // Advancing on every pass, kept or not, is what lets the loop end.
                cursor.moveToNext()
            }

            //use the type with smallest value
            val phones = details.groupBy { it.number }.mapValues { it.value.minByOrNull { v -> v.type }!! }.values.toList()

            // phones now holds one entry per number, the one with the smallest type: a number
            // listed with types 2 and 1 keeps type 1, and !! cannot fail because groupBy makes no
            // empty groups. Only the single row right after the phones is checked for a name.
            val name: StructuredName? = if (!cursor.isAfterLast && lookupKey == readLookupKey(cursor)) {
                val mimeTypeColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.MIMETYPE)
                val mimeType = if (cursor.isNull(mimeTypeColumn)) null else cursor.getString(mimeTypeColumn)
                if (mimeType != ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE) {
                    null
                } else {
                    val contactId = cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.Data.CONTACT_ID))
                    val photoUriColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.PHOTO_URI)
                    val photoUri = if (cursor.isNull(photoUriColumn)) null else cursor.getString(photoUriColumn)
                    val photo = photoUri?.let { Uri.parse(it) }
                    // For this MIME type DATA1, DATA2 and DATA3 hold the display, given and family
                    // names, not the number, type and label they hold for phones.
                    val displayNameColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA1)
                    val displayName = if (cursor.isNull(displayNameColumn)) null else cursor.getString(displayNameColumn)
                    val givenNameColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA2)
                    val givenName = if (cursor.isNull(givenNameColumn)) null else cursor.getString(givenNameColumn)
                    val familyNameColumn = cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA3)
                    val familyName = if (cursor.isNull(familyNameColumn)) null else cursor.getString(familyNameColumn)
                    StructuredName(
                        contactId,
                        photo,
                        displayName,
                        givenName,
                        familyName
                    )
                }
            } else { null }

            // Skips the key's remaining rows, such as e-mails or addresses, so the next call
            // starts on a new contact.
            while (!cursor.isAfterLast && cursor.position >= 0 && lookupKey == readLookupKey(cursor)) {
                cursor.moveToNext()
            }
            return ContactRow(
                name?.id ?: 0,
                name?.photoUri,
                name?.displayName,
                name?.givenName,
                name?.familyName,
                phones
            )
        }

        /**
         * The iterator is read-only; removal always throws.
         */
        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

        /**
         * Closing the iterator closes the cursor it was given.
         */
        override fun close() {
            cursor.close()
        }

        companion object {

            /**
             * Throws IllegalArgumentException if the cursor's projection lacks the lookup key
             * column.
             */
            private fun readLookupKey(cursor: Cursor): String =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.LOOKUP_KEY))
        }
    }

    /**
     * Iterator with no elements: hasNext is always false, next always throws, and close has
     * nothing to release.
     */
    internal class EmptyContactIterator : MutableIterator<ContactRow?>, Closeable {

        override fun hasNext(): Boolean = false

        override fun next(): ContactRow? {
            throw NoSuchElementException()
        }

        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

        override fun close() {}
    }

    companion object {

        /**
         * Converts the given values to query selection arguments; reports and returns null if any value is null.
         */
        @JvmStatic
        fun selectionArgs(vararg args: Any?): Array<String>? {
            val list = ArrayList<String>(args.size)
            for (arg in args) {
                // A single null aborts the whole array rather than returning a shorter one, so the
                // remaining values cannot slide into the wrong placeholders.
                if (arg == null) {
                    Timber.e("Cannot have null arg!")
                    return null
                }
                // Each value is passed through toString, so 42L becomes "42".
                list.add(arg.toString())
            }
            return list.toTypedArray()
        }
    }
}
