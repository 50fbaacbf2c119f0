package app.network2

import peltedor.nudge.CachedResponse
import peltedor.nudge.EventType

/**
 * Result handed to [NetworkManager.successListener]: the request's event type and the response to use.
 */
internal class FetchResult {
    var eventType: EventType? = null
    /**
     * Set either by NetworkManager from a still-valid cache or by FetchDataContinuation.
     */
    var cache: CachedResponse? = null
}
