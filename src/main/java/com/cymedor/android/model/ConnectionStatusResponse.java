package com.cymedor.android.model;

import com.cymedor.android.model.connection.ConnectionStatus;

public final class ConnectionStatusResponse {

    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * CONTEXT_PENDING maps to PENDING and CONTEXT_RECEIVED to RECEIVED; any other text, such as
     * "DISCONNECTED", gives NOT_CONNECTED. The message must be non-null, because switching on a
     * null string throws NullPointerException.
     */
    public ConnectionStatus toConnectionStatus() {
        switch (message) {
            case "CONNECTED":
                return ConnectionStatus.CONNECTED;
            case "CONTEXT_PENDING":
                return ConnectionStatus.PENDING;
            case "CONTEXT_RECEIVED":
                return ConnectionStatus.RECEIVED;
            default:
                return ConnectionStatus.NOT_CONNECTED;
        }
    }
}
