/*
 * Wraps one suspend API call in a cold flow that emits its single Result and then closes. Each new
 * collection runs the call again.
 */
package com.cymedor.android.common.extensions

import com.cymedor.android.common.data.network.Result
import kotlinx.coroutines.flow.channelFlow

inline fun <T, V> callApi(
    body: T,
    crossinline apiMethod: suspend (bodyValue: T) -> Result<V>
) = channelFlow {
    send(apiMethod(body))
    close()
}

fun <V> callApi(apiMethod: suspend () -> Result<V>) = channelFlow {
    send(apiMethod())
    close()
}
