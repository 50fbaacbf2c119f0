/*
 * Carries a use case outcome as either data or an optional error message.
 */
package com.cymedor.android.muster.lib.usecases

sealed class UseCaseResult<out T> {
    data class Success<T>(val data: T) : UseCaseResult<T>()
    data class Failure<T>(val errorMessage: String? = null) : UseCaseResult<T>()
}
