package com.cymedor.android.data.model.connection

import androidx.annotation.Keep

/**
 * Provides a list of statuses connections take on.
 */
@Keep
enum class ConnectionStatus {
    CONNECTED,
    PENDING,
    RECEIVED,
    NOT_CONNECTED
}
