package com.cymedor.android.data.database

/**
 * Subclasses implement only onSuccess; a failed lookup produces no visible effect.
 */
abstract class DatabaseSuccessCallback<T> : DatabaseCallback<T>() {
    // errors are ignored; only success is handled
    override fun onError(throwable: Throwable) {
    }
}
