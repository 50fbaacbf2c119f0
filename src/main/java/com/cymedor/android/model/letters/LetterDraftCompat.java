/*
 * Mutable holder for the state of a letter in progress: message, photo URL, local image path, the
 * id of an existing draft, recipient and sender as LetterDraftUser, and two User values for the
 * sponsor and an available sponsor. Every field is package-private and has a plain getter and
 * setter. No value is checked or derived, and the class has no constructor of its own, so every
 * field starts null and stays null until set.
 */
package com.cymedor.android.model.letters;

import com.cymedor.android.model.User;

public final class LetterDraftCompat {

    User availableSponsor;

    String existingDraftId;
    String imagePath;
    String message;
    String photoUrl;

    LetterDraftUser recipient;
    LetterDraftUser sender;

    User sponsor;

    public User getAvailableSponsor() {
        return availableSponsor;
    }

    public String getExistingDraftId() {
        return existingDraftId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMessage() {
        return message;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public LetterDraftUser getRecipient() {
        return recipient;
    }

    public LetterDraftUser getSender() {
        return sender;
    }

    public User getSponsor() {
        return sponsor;
    }

    public void setAvailableSponsor(User availableSponsor) {
        this.availableSponsor = availableSponsor;
    }

    public void setExistingDraftId(String existingDraftId) {
        this.existingDraftId = existingDraftId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setRecipient(LetterDraftUser recipient) {
        this.recipient = recipient;
    }

    public void setSender(LetterDraftUser sender) {
        this.sender = sender;
    }

    public void setSponsor(User sponsor) {
        this.sponsor = sponsor;
    }

}
