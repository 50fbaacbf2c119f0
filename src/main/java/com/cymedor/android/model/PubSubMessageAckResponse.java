/*
 * Carries a single message string; with no setter or constructor, only reflection can fill it.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

@Keep
public final class PubSubMessageAckResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
