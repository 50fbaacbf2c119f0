/*
 * Holds a response's message, which has no setter here.
 */
package com.cymedor.android.model;

public final class AddCardResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
