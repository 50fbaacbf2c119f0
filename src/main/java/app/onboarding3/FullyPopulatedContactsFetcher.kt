/*
 * Reads the device contacts provider into SystemDeviceContact records. A first query pulls
 * structured-name and phone data rows sorted by lookup key, and ContactCursorIterator turns them
 * into ContactRow entries. For each entry, two more queries fetch that contact's emails and postal
 * addresses by contact ID. Only the first postal address reaches the result, and a display name is
 * derived when the provider gives none. Only repository.context is used from the repository.
 */
package app.onboarding3

import android.provider.ContactsContract
import androidx.core.database.getStringOrNull
import com.cymedor.android.feature_onboarding.repository.SystemContactsRepository
import com.cymedor.android.feature_onboarding.repository.SystemContactsRepository.ContactCursorIterator
import com.cymedor.android.feature_onboarding.repository.SystemContactsRepository.ContactRow
import com.cymedor.android.feature_onboarding.repository.SystemContactsRepository.EmailDetails
import com.cymedor.android.feature_onboarding.repository.SystemContactsRepository.EmptyContactIterator
import com.cymedor.android.feature_onboarding.repository.SystemContactsRepository.PostalAddressDetails
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact

/**
 * Builds fully populated [SystemDeviceContact] entries directly from the system contacts provider.
 */
class FullyPopulatedContactsFetcher(
    private val repository: SystemContactsRepository
) {
    /**
     * Queries the contacts provider for names, phones, emails and postal addresses.
     */
    suspend fun fetch(): List<SystemDeviceContact> {
        // Results are collected in row order; null rows are skipped, so the list can be shorter
        // than the number of rows.
        val contacts = mutableListOf<SystemDeviceContact>()
        // The context's content resolver runs all three kinds of query in this method.
        val context = repository.context

        // The selection keeps only phone and structured-name MIME types. Sorting by lookup key
        // first puts all data rows of one contact next to each other before they reach the
        // iterator. Within a contact, rows are ordered by MIME type descending and then by _ID
        // descending. DATA3 is the family-name column for structured-name rows. A null cursor is
        // handled below with an empty iterator.
        val cursor = context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID,
                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.StructuredName.DATA3,
                ContactsContract.Contacts.PHOTO_URI,
                ContactsContract.Data._ID,
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LABEL
            ),
            "${ContactsContract.Data.MIMETYPE} IN (?, ?)",
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
            ),
            "${ContactsContract.Data.LOOKUP_KEY} ASC, " +
                    "${ContactsContract.Data.MIMETYPE} DESC, " +
                    "${ContactsContract.Data._ID} DESC"
        )
        // One row per contact, grouped from the name and phone data rows.
        val contactRows: Iterator<ContactRow?> =
            if (cursor == null) EmptyContactIterator() else ContactCursorIterator(cursor)

        // Each pass issues two more provider queries for the current contact, so the total query
        // count is one plus twice the number of rows.
        contactRows.forEach { row ->
            val someContact = row ?: return@forEach
            // This ID keys both per-contact queries below and is passed as a string selection
            // argument.
            val id = someContact.id
            // All phone numbers are kept in the order the row holds them; the first also serves as
            // the last-resort display name.
            val numbers = someContact.numbers
            // The query reads only this contact's email rows, in provider default order since the
            // sort order is null. A null cursor becomes an empty list through orEmpty, and use
            // closes the cursor even if reading throws.
            val emails = context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Email.DATA1,
                    ContactsContract.CommonDataKinds.Email.TYPE,
                    ContactsContract.CommonDataKinds.Email.LABEL
                ),
                "${ContactsContract.CommonDataKinds.Email.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
                arrayOf(
                    id.toString(),
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                ),
                null,
            )?.use { cursor ->
                buildList {
                    // getColumnIndexOrThrow throws IllegalArgumentException for a column missing
                    // from the projection. getStringOrNull keeps null addresses, which mapNotNull
                    // drops when the contact is built.
                    while (cursor.moveToNext()) {
                        add(
                            EmailDetails(
                                address = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.Email.DATA1,
                                    ),
                                ),
                                type = cursor.getInt(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.Email.TYPE,
                                    ),
                                ),
                                label = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.Email.LABEL,
                                    ),
                                ),
                            ),
                        )
                    }
                }
            }.orEmpty()

            // Same pattern as the email query, applied to this contact's structured postal rows;
            // null cursors again give an empty list.
            val streetAddresses = context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                    ContactsContract.CommonDataKinds.StructuredPostal.POBOX,
                    ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD,
                    ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                    ContactsContract.CommonDataKinds.StructuredPostal.REGION,
                    ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
                    ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
                    ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
                ),
                "${ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
                arrayOf(
                    id.toString(),
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                ),
                null,
            )?.use { cursor ->
                buildList {
                    // TYPE is read with getInt, while every other postal field may come back null.
                    while (cursor.moveToNext()) {
                        add(
                            PostalAddressDetails(
                                type = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)),
                                street = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                                    ),
                                ),
                                poBox = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.StructuredPostal.POBOX,
                                    ),
                                ),
                                neighborhood = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD,
                                    ),
                                ),
                                city = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                                    ),
                                ),
                                region = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.StructuredPostal.REGION,
                                    ),
                                ),
                                postal = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
                                    ),
                                ),
                                country = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
                                    ),
                                ),
                                label = cursor.getStringOrNull(
                                    cursor.getColumnIndexOrThrow(
                                        ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
                                    ),
                                ),
                            ),
                        )
                    }
                }
            }.orEmpty()

            // Only the first postal row in provider order is kept; a contact with no address gets
            // null in every address field.
            val streetAddress = streetAddresses.firstOrNull()

            // Arguments are positional, so their order must match SystemDeviceContact's
            // constructor; postal comes before region here. The display name falls back in steps:
            // the provider name if not blank, else the given and family names joined by a space
            // and trimmed, else the first phone number, else an empty string. For example, given
            // "" and family "" join to " ", which trims to blank, so with numbers ["555"] the name
            // becomes "555".
            contacts.add(
                SystemDeviceContact(
                    someContact.id,
                    someContact.photoUri,
                    someContact.givenName,
                    someContact.familyName,
                    someContact.displayName?.takeIf { it.isNotBlank() }
                        ?: listOfNotNull(
                            someContact.givenName,
                            someContact.familyName
                        ).joinToString(" ").trim().takeIf { it.isNotBlank() }
                        ?: numbers.firstOrNull()?.number.orEmpty(),
                    numbers.map { it.number },
                    emails.mapNotNull { it.address },
                    streetAddress?.street,
                    streetAddress?.poBox,
                    streetAddress?.city,
                    streetAddress?.postal,
                    streetAddress?.region,
                )
            )
        }

        // Contacts come back in the order the row iterator produced them, which follows the
        // lookup-key sort.
        return contacts

    }


}
