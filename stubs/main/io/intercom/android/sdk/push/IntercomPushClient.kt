// Stand-in for Intercom's push client (see io/intercom/android/sdk/Intercom.kt). A push is
// Intercom's when its data names Intercom as the receiver; handled pushes and the device token
// sent are kept in memory, as no Intercom server is reached.
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {
    fun isIntercomPush(data: Map<String, String>): Boolean = data["receiver"] == "intercom"

    fun handlePush(application: Application, data: Map<String, String>) {
        handledPushes += data
    }

    fun sendTokenToIntercom(application: Application, token: String) {
        sentToken = token
    }

    companion object {
        val handledPushes = mutableListOf<Map<String, String>>()
        var sentToken: String? = null
            private set
    }
}
