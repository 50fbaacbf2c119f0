/*
 * Holds a saved letter draft as private fields, an id, message text, photo URL and a long
 * timestamp, each exposed only through a getter.
 */
package com.cymedor.android.data.remote.response;

/**
 * Model for a letter draft
 * as json data received from api
 */

public final class LetterDraftResponse {

    private String id;
    private String message;
    private String photoUrl;
    private long timestamp;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // Leaves photoUrl out of the text; only id, message and timestamp appear, with the strings
        // wrapped in single quotes.
        return "LetterMessageResponse{" +
                "id='" + id + '\'' +
                ", message='" + message + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
