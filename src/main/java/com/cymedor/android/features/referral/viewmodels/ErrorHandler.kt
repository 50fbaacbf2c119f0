/*
 * Logs uncaught coroutine failures. It is registered under the exception-handler key and writes
 * the exception, then its message, or "error" when that is null, through Timber.
 */
package com.cymedor.android.features.referral.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("Caught $exception")
        Timber.e(exception.message ?: "error")
    }
}
