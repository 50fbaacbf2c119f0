/*
 * Mutable holder for a letter being composed: message, photo URL, recipient and sender, each
 * readable and replaceable through getters and setters. The fields and the no-argument constructor
 * are package-private, so classes in this package can build an empty draft and set fields
 * directly. Other code uses the four-argument constructor or the setters. @Keep preserves the
 * class's member names under code shrinking.
 */
package com.cymedor.android.model.letters;

import androidx.annotation.Keep;

@Keep
public final class LetterDraft {

    String message;
    String photoUrl;

    LetterRecipient recipient;
    LetterAddressee sender;

    LetterDraft() {}

    public LetterDraft(String message, String photoUrl, LetterRecipient recipient, LetterAddressee sender) {
        this.message = message;
        this.photoUrl = photoUrl;
        this.recipient = recipient;
        this.sender = sender;
    }

    public String getMessage() {
        return message;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public LetterRecipient getRecipient() {
        return recipient;
    }

    public LetterAddressee getSender() {
        return sender;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setRecipient(LetterRecipient recipient) {
        this.recipient = recipient;
    }

    public void setSender(LetterAddressee sender) {
        this.sender = sender;
    }

    @Override
    public String toString() {
        return "LetterDraft{" +
                "message='" + message + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", recipient=" + recipient +
                ", sender=" + sender +
                '}';
    }
    
}
