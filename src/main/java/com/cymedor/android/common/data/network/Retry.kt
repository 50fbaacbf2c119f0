/*
 * Runs a suspending block several times, waiting between tries with a delay multiplied by a factor
 * and capped. retryWithBackoff logs failures and retries; the last attempt's exception escapes.
 * The network variant also retries Error results, using a predicate that by default accepts every
 * error.
 */
package com.cymedor.android.common.data.network

import kotlinx.coroutines.delay
import timber.log.Timber

private fun shouldRetryAny(
    throwable: Throwable,
) = true

suspend fun <T> retryWithBackoff(
    attempts: Int = 3,
    initialDelay: Long = 1000L,
    maxDelay: Long = 1_000L,
    factor: Double = 1.0,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    // With attempts = 3, two guarded tries run here and the third runs unguarded below; attempts
    // of 1 or less calls block once.
    repeat(attempts - 1) {
        try {
            return block()
        } catch (e: Throwable) {
            Timber.e(e)
            // you can log and ignore the error here
        }
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block() // last attempt, if throws, it throws
}

suspend fun <T> retryWithBackoffForNetworkResult(
    maxAttempts: Int = 3,
    initialDelayMillis: Long = 1_000L,
    maxDelayMillis: Long = 1_000L,
    factor: Double = 1.0,
    shouldRetry: (Throwable) -> Boolean = ::shouldRetryAny,
    block: suspend () -> NetRequestStatus.Terminal<T>,
): NetRequestStatus.Terminal<T> {
    var currentDelay = initialDelayMillis
    var attempt = 0

    while (attempt < maxAttempts) {
        attempt++
        val result = try {
            block()
        } catch (t: Throwable) {
            // On the final attempt, or for a throwable the predicate rejects, the exception is
            // rethrown rather than wrapped.
            if (attempt == maxAttempts || !shouldRetry(t)) {
                throw t
            }

            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMillis)
            continue
        }

        when (result) {
            is NetRequestStatus.Success -> return result
            is NetRequestStatus.Error -> {
                if (attempt == maxAttempts || !shouldRetry(result.error)) {
                    return result
                }

                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMillis)
            }
        }
    }

    // Reached only when maxAttempts is 0 or less, because every other path returns or throws
    // inside the loop.
    return NetRequestStatus.Error(
        IllegalStateException("Retry completed without success or explicit failure return."),
    )
}
