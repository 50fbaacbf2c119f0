/*
 * Builds a person who can appear as sender or recipient of a draft letter from four sources: two
 * contact classes, a dashboard draft recipient and a User. Each static factory creates an empty
 * instance and copies the fields its source offers through the setters, and any field a source
 * lacks stays null. getAddressBookContact turns the result back into an AddressBookContact and
 * fills in defaults for missing names and connection state.
 */
package com.cymedor.android.model.letters;

import com.cymedor.android.model.Address;
import com.cymedor.android.model.Contact;
import com.cymedor.android.model.User;
import com.cymedor.android.model.addressbook.AddressBookContact;
import com.cymedor.android.model.dashboard.UserDashboard;

public final class LetterDraftUser {

    private Address address;
    /**
     * Boxed so that an unknown connection state can stay null; isConnected and
     * getAddressBookContact both read null as false.
     */
    private Boolean connected;

    private String addressBookContactId;
    private String avatarUrl;
    private String firstName;
    private String fullName;
    private String id;
    private String lastName;
    private String title;

    public static LetterDraftUser createFromContact(AddressBookContact contact) {
        final LetterDraftUser letterDraftUser = new LetterDraftUser();

        letterDraftUser.setId(contact.getRecipientId());
        letterDraftUser.setAddressBookContactId(contact.getAbContactId());
        letterDraftUser.setFirstName(contact.getFirstName());
        letterDraftUser.setLastName(contact.getLastName());
        letterDraftUser.setFullName(contact.getFullName());
        letterDraftUser.setConnected(contact.getConnected());
        letterDraftUser.setAddress(contact.getAddress());
        letterDraftUser.setTitle(contact.getTitle());

        return letterDraftUser;
    }

    /**
     * This source gives no address book contact id, so addressBookContactId stays null and
     * isContact returns false.
     */
    public static LetterDraftUser createFromContact(Contact contact) {
        final LetterDraftUser letterDraftUser = new LetterDraftUser();

        letterDraftUser.setId(contact.getRecipientId());
        letterDraftUser.setFirstName(contact.getFirstName());
        letterDraftUser.setLastName(contact.getLastName());
        letterDraftUser.setFullName(contact.getFullName());
        letterDraftUser.setConnected(contact.isConnected());
        letterDraftUser.setAddress(contact.getAddress());
        letterDraftUser.setTitle(contact.getTitle());

        return letterDraftUser;
    }

    /**
     * Copies the same fields as the AddressBookContact factory, including the address book contact
     * id.
     */
    public static LetterDraftUser createFromDraftRecipient(UserDashboard.DraftRecipient draftRecipient) {
        final LetterDraftUser letterDraftUser = new LetterDraftUser();

        letterDraftUser.setId(draftRecipient.getRecipientId());
        letterDraftUser.setAddressBookContactId(draftRecipient.getAbContactId());
        letterDraftUser.setFirstName(draftRecipient.getFirstName());
        letterDraftUser.setLastName(draftRecipient.getLastName());
        letterDraftUser.setFullName(draftRecipient.getFullName());
        letterDraftUser.setConnected(draftRecipient.getConnected());
        letterDraftUser.setAddress(draftRecipient.getAddress());
        letterDraftUser.setTitle(draftRecipient.getTitle());

        return letterDraftUser;
    }

    /**
     * A User supplies an avatar URL but no title or address book contact id, so title stays null
     * and isContact returns false.
     */
    public static LetterDraftUser createFromUser(User user) {
        final LetterDraftUser letterDraftUser = new LetterDraftUser();

        letterDraftUser.setId(user.getId());
        letterDraftUser.setFirstName(user.getFirstName());
        letterDraftUser.setLastName(user.getLastName());
        letterDraftUser.setFullName(user.getFullName());
        letterDraftUser.setAvatarUrl(user.getAvatarUrl());
        letterDraftUser.setConnected(user.isConnected());
        letterDraftUser.setAddress(user.getAddress());

        return letterDraftUser;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * Builds a new AddressBookContact from the current fields. Null first or last names become
     * empty strings and a null connected flag becomes false, while id, contact id, title, full
     * name and address pass through unchanged. For example, firstName null, lastName "Ray" and
     * connected null give first name "", last name "Ray" and connected false.
     */
    public AddressBookContact getAddressBookContact() {
        final String firstName = getFirstName() != null ? getFirstName() : "";
        final String lastName = getLastName() != null ? getLastName() : "";
        final boolean isConnected = connected != null ? connected : false;

        return new AddressBookContact(getId(), getAddressBookContactId(), getTitle(),
                firstName, lastName, getFullName(), isConnected, getAddress());
    }

    public String getAddressBookContactId() {
        return addressBookContactId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isConnected() {
        // Null counts as not connected. The null check comes first because unboxing a null Boolean
        // would throw NullPointerException.
        return this.connected != null && this.connected;
    }

    public boolean isContact() {
        // True only when an address book contact id is set, so instances from the
        // AddressBookContact or draft recipient factories count as contacts only if their source
        // had that id.
        return addressBookContactId != null;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAddressBookContactId(String addressBookContactId) {
        this.addressBookContactId = addressBookContactId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
