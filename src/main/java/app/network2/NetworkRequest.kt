/*
 * Base for requests sent by NetworkManager, supplying the url, event type and stored cache.
 * Subclasses must override getBody and getHeaders, because the base versions throw. The hash and
 * cache default to null.
 */
package app.network2

import android.content.Context
import com.fentavio.peltedor.BaseInit
import peltedor.nudge.CachedResponse
import peltedor.nudge.EventType

internal open class NetworkRequest(
    val context: Context,
    val init: BaseInit,
    val url: String,
    val eventType: EventType,
    @JvmField val cache: CachedResponse?,
) {
    open fun getBody(): Map<String, Any> = throw NullPointerException()

    open fun getHeaders(): Map<String, String> = throw NullPointerException()

    open fun getHash(): String? = null

    open fun getCache(): CachedResponse? = null
}
