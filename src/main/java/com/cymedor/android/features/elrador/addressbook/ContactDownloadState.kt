/*
 * A contact download is either idle or failed with a message.
 */
package com.cymedor.android.features.elrador.addressbook

sealed class ContactDownloadState {
    object ContactDownloadIdle : ContactDownloadState()
    data class ContactDownloadFailure(val msg: String) : ContactDownloadState()
}
