// Stand-in for Iterable's push handling (see IterableApi.kt here). A push is Iterable's when its
// data carries Iterable's payload; those are kept in memory (no Iterable server is reached).
package com.iterable.iterableapi

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object IterableFirebaseMessagingService {
    val handledMessages = mutableListOf<RemoteMessage>()
    var tokenRefreshes = 0
        private set

    @JvmStatic
    fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        if (!remoteMessage.data.containsKey("itbl")) return false
        handledMessages += remoteMessage
        return true
    }

    @JvmStatic
    fun handleTokenRefresh() {
        tokenRefreshes++
    }
}
