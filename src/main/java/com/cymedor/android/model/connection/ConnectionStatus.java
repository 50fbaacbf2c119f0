/*
 * Four connection states, kept by @Keep from being removed or renamed.
 */
package com.cymedor.android.model.connection;

import androidx.annotation.Keep;

@Keep
public enum ConnectionStatus {
    CONNECTED,
    PENDING,
    RECEIVED,
    NOT_CONNECTED
}
