/*
 * Models a network request's state as pending, succeeded or failed, each able to carry a value;
 * Success and Error are Terminal, Pending is not, and the companion builds each variant.
 */
package com.cymedor.android.common.data.network

sealed interface NetRequestStatus<out T> {
    val value: T?

    companion object {
        // Runs factory once; a returned value becomes Success, and any thrown Throwable becomes
        // Error with no value.
        inline fun <T> of(crossinline factory: () -> T): Terminal<T> {
            return runCatching { factory() }
                .map { success(it) }
                .getOrElse { error(it) }
        }

        fun <T> success(value: T): Terminal<T> {
            return Success(value)
        }

        fun <T> error(error: Throwable, value: T? = null): Terminal<T> {
            return Error(error, value)
        }

        fun <T> pending(value: T? = null): NetRequestStatus<T> {
            return Pending(value)
        }
    }

    sealed interface Terminal<out T>: NetRequestStatus<T> {
        companion object
    }

    data class Success<T>(
        override val value: T
    ): Terminal<T>

    data class Error<T>(
        val error: Throwable,
        override val value: T? = null
    ): Terminal<T>

    data class Pending<T>(
        override val value: T? = null
    ): NetRequestStatus<T>
}
