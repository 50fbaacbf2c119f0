/*
 * Serves contact data rows from a shared list that a test fills, through a content provider, so
 * code that queries the contacts Data table reads them under Robolectric. A test clears and fills
 * rows and registers the provider for the contacts authority. Each query then filters, sorts and
 * projects that list into a new cursor.
 */
package com.cymedor.android.feature_onboarding

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.Data

/**
 * Test data: the device's contacts as Android's contacts provider serves its Data table, one row
 * per name, phone, e-mail or postal address, filtered by MIME type and contact id.
 */
class DeviceContactsProvider : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        rows.filter { row ->
            when {
                selection == null -> true
                // A selection containing " IN " keeps rows whose MIME type is any argument. Any
                // other non-null selection needs the contact id in args[0] and the MIME type in
                // args[1].
                selection.contains(" IN ") -> row[Data.MIMETYPE] in args.orEmpty()
                else -> row[Data.CONTACT_ID] == args!![0] && row[Data.MIMETYPE] == args[1]
            }
        }.sortedWith(compareBy<Map<String, Any?>> { it[Data.LOOKUP_KEY] as String? }.thenByDescending { it[Data.MIMETYPE] as String? })
            .forEach { row -> cursor.addRow(projection!!.map { row[it] }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val rows = mutableListOf<Map<String, Any?>>()
    }
}
