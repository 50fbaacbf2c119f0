/*
 * Holds a message with a recipient ID, a contact ID and a timestamp. All four values are set only
 * by the constructor, and no getters expose them.
 */
package com.cymedor.android.data.remote.request;

import pg.b_2;

public final class LetterMessageRequest {

    @b_2(name = "customMessage")
    private String message;
    private String receiptientID;
    private String abContactId;
    private long timestamp;

    public LetterMessageRequest(String message, String receiptientID, String contactId, long timestamp) {
        this.message = message;
        this.receiptientID = receiptientID;
        this.abContactId = contactId;
        this.timestamp = timestamp;
    }

}
