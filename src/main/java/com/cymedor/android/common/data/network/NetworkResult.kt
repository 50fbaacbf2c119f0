package com.cymedor.android.common.data.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile
import retrofit2.HttpException

/**
 * Suspends until a terminal status arrives, skipping pending ones; if the flow completes first,
 * first() throws NoSuchElementException.
 */
suspend fun <T> Flow<NetRequestStatus<out T>>.nextTerminal(): NetRequestStatus.Terminal<T> =
    filterIsInstance<NetRequestStatus.Terminal<T>>().first()

suspend inline fun <T> Flow<NetRequestStatus<out T>>.successOrThrow() : NetRequestStatus.Success<T> {
    return when (val status = nextTerminal()) {
        is NetRequestStatus.Error -> throw status.error
        is NetRequestStatus.Success -> status
    }
}

/**
 * Pending and error statuses may carry null, so the resulting flow can emit null.
 */
fun <T> Flow<NetRequestStatus<out T>>.unwrap(): Flow<T?> = map { it.value }

/** Unwraps the values of a flow of successful statuses. */
fun <T> Flow<NetRequestStatus.Success<T>>.unwrapSuccess(): Flow<T> = map { it.value }

/**
 * Applies the given [block] function to the value of the status, or each success value.
 * It also ensures to catch any exception thrown from the [block] function and return it
 * as a [NetRequestStatus.Error] with a null value.
 */
fun <T, R> NetRequestStatus<out T>.mapCatching(
    block: (T) -> R,
): NetRequestStatus<R> {
    // A null value on a pending or error status skips block, while a success always runs it.
    return try {
        when (this) {
            is NetRequestStatus.Pending -> NetRequestStatus.pending(value?.let(block))
            is NetRequestStatus.Error -> NetRequestStatus.error(error, value?.let(block))
            is NetRequestStatus.Success -> NetRequestStatus.success(block(value))
        }
    } catch (e: Throwable) {
        // The original status, its error and its value are all dropped; only the exception from
        // block is kept.
        NetRequestStatus.error(e)
    }
}

/**
 * Applies the given [block] function to the value of the terminal state, or each success value.
 * It also ensures to catch any exception thrown from the [block] function and return it
 * as a [NetRequestStatus.Error] with a null value.
 */
fun <T, R> NetRequestStatus.Terminal<out T>.mapCatching(
    block: (T) -> R,
): NetRequestStatus.Terminal<R> {
    return try {
        when(this) {
            is NetRequestStatus.Error -> NetRequestStatus.error(error, value?.let(block))
            is NetRequestStatus.Success -> NetRequestStatus.success(block(value))
        }
    } catch (e: Throwable) {
        NetRequestStatus.error(e)
    }
}

/**
 * Applies the given [block] function to the success value.
 * It also ensures to catch any exception thrown from the [block] function and return it
 * as a [NetRequestStatus.Error].
 */
fun <T, R> NetRequestStatus.Success<T>.mapCatching(
    block: (T) -> R,
): NetRequestStatus.Terminal<R> {
    return try {
        NetRequestStatus.Success(block(value))
    } catch (e: Throwable) {
        NetRequestStatus.Error(e)
    }
}

/**
 * Applies the given [block] function to the value of the error, if any.
 * It also ensures to catch any exception thrown from the [block] function and return it
 * as a [NetRequestStatus.Error], with the original error attached as suppressed.
 */
fun <T, R> NetRequestStatus.Error<out T>.mapCatching(
    block: (T) -> R,
): NetRequestStatus.Error<R> {
    return try {
        NetRequestStatus.Error(error, value?.let(block))
    } catch (e: Throwable) {
        // Keeps the original error reachable from the new exception instead of losing it.
        e.addSuppressed(error)
        NetRequestStatus.Error(e)
    }
}

/** Maps the value of a terminal status, keeping its state and error. */
@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any> NetRequestStatus.Terminal<out T>.map(block: (T) -> R): NetRequestStatus.Terminal<R> =
    when (this) {
        is NetRequestStatus.Error -> NetRequestStatus.error(error, value?.let(block))
        is NetRequestStatus.Success -> NetRequestStatus.success(block(value))
    }

/** Maps the value of any status, keeping its state and error. */
fun <T, R> NetRequestStatus<out T>.map(block: (T?) -> R): NetRequestStatus<R> =
    block(this.value).let { r ->
        when (this) {
            is NetRequestStatus.Pending -> NetRequestStatus.pending(r)
            is NetRequestStatus.Error -> NetRequestStatus.error(error, r)
            is NetRequestStatus.Success -> NetRequestStatus.success(r)
        }
    }

inline fun <T> NetRequestStatus<T>.isError(): Boolean = this is NetRequestStatus.Error

inline fun <T> NetRequestStatus<T>.isPending(): Boolean = this is NetRequestStatus.Pending

inline fun <T> NetRequestStatus<T>.isSuccess(): Boolean = this is NetRequestStatus.Success

inline fun <T> NetRequestStatus<T>.isTerminal(): Boolean = this is NetRequestStatus.Terminal

inline fun <T> NetRequestStatus.Terminal<T>.isError(): Boolean = this is NetRequestStatus.Error

inline fun <T> NetRequestStatus.Terminal<T>.isSuccess(): Boolean = this is NetRequestStatus.Success

/**
 * The receiver's state and value are ignored; only the given value is used.
 */
fun <T : Any> NetRequestStatus<T>.toSuccess(value: T): NetRequestStatus.Success<T> {
    return NetRequestStatus.Success(value)
}

inline fun <T> NetRequestStatus<T>.toError(error: Throwable): NetRequestStatus.Error<T> {
    return when (this) {
        is NetRequestStatus.Pending -> NetRequestStatus.Error(error, this.value)
        is NetRequestStatus.Error -> NetRequestStatus.Error(error, this.value)
        is NetRequestStatus.Success -> NetRequestStatus.Error(error, this.value)
    }
}

/**
 * Returns the same instance when already pending; otherwise the value is carried over.
 */
inline fun <T> NetRequestStatus<T>.toPending(): NetRequestStatus.Pending<T> {
    return when (this) {
        is NetRequestStatus.Pending -> this
        is NetRequestStatus.Error -> NetRequestStatus.Pending(this.value)
        is NetRequestStatus.Success -> NetRequestStatus.Pending(this.value)
    }
}

fun <T> NetRequestStatus<T>.mapError(
    block: (Throwable) -> Throwable
): NetRequestStatus<T> {
    // Only the throwable changes; toError keeps the current value.
    return if (this is NetRequestStatus.Error) this.toError(block(this.error)) else this
}

fun <T> NetRequestStatus.Terminal<T>.mapError(
    block: (Throwable) -> Throwable
): NetRequestStatus.Terminal<T> {
    return if (this is NetRequestStatus.Error) this.toError(block(this.error)) else this
}

fun <T : Any> NetRequestStatus.Terminal<T>.mapSuccess(
    predicate: Throwable.() -> Boolean,
    block: Throwable.() -> T
): NetRequestStatus.Terminal<T> {
    // Only errors matching predicate become a success, with a value built from the throwable;
    // other errors and successes pass through unchanged.
    return if (this is NetRequestStatus.Error && this.error.predicate()) {
        this.toSuccess(this.error.block())
    } else this
}

/**
 * The range is inclusive, e.g. 400..499 matches every 4xx code and nothing else.
 */
fun <T> NetRequestStatus<T>.isHttpException(
    httpCodeRange: IntRange
) = (this is NetRequestStatus.Error && error is HttpException && error.code() in httpCodeRange)

fun <T> NetRequestStatus<T>.isHttpException(
    httpCode: Int
) : Boolean {
    return (this is NetRequestStatus.Error && error is HttpException && error.code() == httpCode)
}

/**
 * The block replaces the whole error status, so its throwable and value are discarded.
 */
fun <T> NetRequestStatus<T>.mapFromError(block: () -> NetRequestStatus<T>): NetRequestStatus<T> {
    return if (this is NetRequestStatus.Error) {
        block.invoke()
    } else {
        this
    }
}

/** Emits statuses up to and including the first terminal one. */
fun <T : Any> Flow<NetRequestStatus<out T>>.takeUntilFirstTerminalStatus(): Flow<NetRequestStatus<T>> = transformWhile {
    // Emitting before the check passes the first terminal status downstream and then stops
    // collection; a flow that stays pending never completes.
    emit(it as NetRequestStatus<T>)
    it is NetRequestStatus.Pending
}
