/*
 * A receiver with a success path and an error path; `in A` lets a callback for a supertype accept
 * narrower results.
 */
package com.cymedor.android.data.database

abstract class DatabaseCallback<in A> {
    abstract fun onSuccess(result: A)

    abstract fun onError(throwable: Throwable)
}
