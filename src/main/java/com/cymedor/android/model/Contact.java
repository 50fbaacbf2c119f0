/*
 * Parcelable record of a contact: recipient and owner ids, name parts, a connected flag and an
 * Address. It is built empty, from all eight values, or from a Parcel, and it exposes the values
 * through getters and toString.
 */
package com.cymedor.android.model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class Contact implements Parcelable {

    private String recipientId;
    private String ownerId;
    private String title;
    private String firstName;
    private String lastName;
    private String fullName;
    private boolean connected;
    private Address address;

    /**
     * Leaves every field at its default: null references and false for connected.
     */
    public Contact() {

    }

    public Address getAddress() {
        return address;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "recipientId='" + recipientId + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", title='" + title + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", connected=" + connected +
                ", address=" + address +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is fixed: six strings, then connected as one byte, then the address. The Parcel
     * constructor reads in the same order, so any new field must be added at the same position in
     * both.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.recipientId);
        dest.writeString(this.ownerId);
        dest.writeString(this.title);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.fullName);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.connected ? (byte) 1 : (byte) 0);
        // The flags are passed on to the Address's own writeToParcel.
        dest.writeParcelable(this.address, flags);
    }

    public Contact(final String recipientId,
                   final String ownerId, final String title, final String firstName,
                   final String lastName, final String fullName, final boolean connected,
                   final Address address) {
        this.recipientId = recipientId;
        this.ownerId = ownerId;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.connected = connected;
        this.address = address;
    }

    protected Contact(final Parcel in) {
        this.recipientId = in.readString();
        this.ownerId = in.readString();
        this.title = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.fullName = in.readString();
        // Any nonzero byte reads back as true.
        this.connected = in.readByte() != 0;
        // The Address class loader lets readParcelable find the Address CREATOR.
        this.address = in.readParcelable(Address.class.getClassLoader());
    }

    /**
     * The Creator that Android uses to rebuild Contact objects and arrays from a Parcel.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(final Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(final int size) {
            return new Contact[size];
        }
    };
}
