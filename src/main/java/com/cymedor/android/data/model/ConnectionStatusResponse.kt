/*
 * Maps a server status message onto a ConnectionStatus value.
 */
package com.cymedor.android.data.model

import com.cymedor.android.data.model.connection.ConnectionStatus

class ConnectionStatusResponse {
    var message: String? = null
        private set

    fun toConnectionStatus(): ConnectionStatus {
        // Matching is exact and case-sensitive. Null, or text such as "connected" in lower case,
        // yields NOT_CONNECTED.
        return when (message) {
            "CONTEXT_PENDING" -> ConnectionStatus.PENDING
            "CONTEXT_RECEIVED" -> ConnectionStatus.RECEIVED
            "CONNECTED" -> ConnectionStatus.CONNECTED
            else -> ConnectionStatus.NOT_CONNECTED
        }
    }
}
