/*
 * Outcome of a network call: either the data or an ErrorResponse.
 */
package com.cymedor.android.common.data.network

sealed class Result<T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Failure<T>(val error: ErrorResponse) : Result<T>()
}
