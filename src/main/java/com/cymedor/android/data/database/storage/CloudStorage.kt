/*
 * Asks Firebase Storage for a path's download URL asynchronously. On success handleUri passes the
 * URI's string to the callback; on failure the exception goes to onError.
 */
package com.cymedor.android.data.database.storage

import android.net.Uri
import com.cymedor.android.data.database.DatabaseCallback
import com.google.firebase.storage.FirebaseStorage

/**
 * Resolves paths in the app's Firebase storage to download URLs, reporting through the callback.
 */
class CloudStorage {

    /**
     * storagePath is taken relative to the storage root reference.
     */
    fun getDownloadUrl(storagePath: String, callback: DatabaseCallback<String>) {
        FirebaseStorage.getInstance().reference.child(storagePath).downloadUrl
            .addOnSuccessListener { uri -> handleUri(callback, uri) }
            .addOnFailureListener { callback.onError(it) }
    }

    companion object {
        @JvmStatic
        fun handleUri(callback: DatabaseCallback<String>, uri: Uri) {
            callback.onSuccess(uri.toString())
        }
    }
}
