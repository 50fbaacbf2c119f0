/*
 * Wraps a result of type T with a loading, success or error status plus optional data and message.
 */
package com.cymedor.android.core_library.model

class Resource<T>(val status: Status, val data: T? = null, val message: String? = null) {
    val isLoading: Boolean
        get() {
            return status === Status.LOADING
        }
    val isSuccess: Boolean
        get() {
            return status === Status.SUCCESS
        }
    val isError: Boolean
        get() {
            return status === Status.ERROR
        }

    enum class Status {
        SUCCESS, ERROR, LOADING
    }
}
