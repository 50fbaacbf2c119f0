// Stand-in for Firebase Cloud Messaging's service, which Maven Central does not serve. Only the
// members the app calls: no push server is reached here, so messages and new tokens arrive by
// calling onMessageReceived and onNewToken on the service (as FCM would).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
