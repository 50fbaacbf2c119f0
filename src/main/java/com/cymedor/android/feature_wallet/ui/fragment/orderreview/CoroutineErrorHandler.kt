/*
 * Logs the message of any exception delivered to a coroutine context holding this handler, at
 * error level through Timber, and does nothing else.
 */
package com.cymedor.android.feature_wallet.ui.fragment.orderreview

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class CoroutineErrorHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception.message)
    }
}
