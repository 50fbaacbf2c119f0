/*
 * A coroutine exception handler that logs any uncaught exception through Timber and does nothing
 * else, so a failing coroutine that uses it is not rethrown.
 */
package com.cymedor.android.features.settings

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ErrorLoggingHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("Caught $exception")
        }
}
