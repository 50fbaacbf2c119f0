/*
 * Adapts a Firestore task failure listener to a DatabaseCallback by reusing the content DAO's
 * shared log-then-onError path.
 */
package com.cymedor.android.data.database.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.cymedor.android.data.database.DatabaseCallback

/**
 * Forwards a Firestore failure to the given [DatabaseCallback].
 */
internal class CallbackForwarder(private val callback: DatabaseCallback<*>) : OnFailureListener {

    override fun onFailure(e: Exception) {
        CloudFirestoreContentDAO.reportFailure(callback, e)
    }
}
