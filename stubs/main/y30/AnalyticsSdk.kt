// Stand-in for the Branch SDK's event queue, under the shrunk names that the app's analytics code
// calls (y30, z30, x30, l3). There is no Branch server here: queued requests stay in memory.
package y30

class AnalyticsSdk private constructor() {
    val requestQueue = RequestQueue()

    class RequestQueue {
        val requests = mutableListOf<AnalyticsRequest>()

        fun handleNewRequest(request: AnalyticsRequest) {
            synchronized(requests) { requests += request }
        }
    }

    companion object {
        /** The device's HTTP user agent, which requests wait for while it is empty. */
        @JvmStatic
        val userAgent: String? get() = System.getProperty("http.agent")

        private val instance = AnalyticsSdk()

        @JvmStatic
        fun getInstance(): AnalyticsSdk = instance
    }
}

open class AnalyticsRequest {
    val waitLocks = mutableSetOf<WaitLock>()

    enum class WaitLock { USER_AGENT_STRING_LOCK }
}

enum class TokenType { RandomizedBundleToken }
