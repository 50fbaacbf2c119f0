// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which Maven Central does not
// serve. Only what the app calls: the in-app message manager and whether it shows messages on its
// own. No messages arrive here, as no Iterable server is reached.
package com.iterable.iterableapi

class IterableInAppManager internal constructor() {
    /** While paused, in-app messages are kept and not shown. */
    var isAutoDisplayPaused: Boolean = false
}

class IterableApi private constructor() {
    val inAppManager: IterableInAppManager = IterableInAppManager()

    companion object {
        private val instance = IterableApi()

        @JvmStatic
        fun getInstance(): IterableApi = instance
    }
}
