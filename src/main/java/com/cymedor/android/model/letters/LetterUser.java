/*
 * Carries a letter participant's id, full name, address and connected flag, and lets Android pass
 * it between components as a Parcelable, as Letter does for its sender and recipient. The Parcel
 * constructor reads fields in the order writeToParcel writes them, and CREATOR links that
 * constructor to Android's unmarshalling.
 */
package com.cymedor.android.model.letters;

import android.os.Parcel;
import android.os.Parcelable;

import com.cymedor.android.model.Address;

public final class LetterUser implements Parcelable {

    public static final Parcelable.Creator<LetterUser> CREATOR = new Parcelable.Creator<LetterUser>() {
        @Override
        public LetterUser createFromParcel(Parcel source) {
            return new LetterUser(source);
        }

        @Override
        public LetterUser[] newArray(int size) {
            return new LetterUser[size];
        }
    };

    private String id;
    private String fullName;
    private Address address;
    private boolean connected;

    protected LetterUser(Parcel in) {
        id = in.readString();
        fullName = in.readString();
        address = in.readParcelable(Address.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        connected = in.readByte() != 0;
    }

    public Address getAddress() {
        return address;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * address is the only field that can change after construction.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "LetterUser{" +
                "id='" + id + '\'' +
                ", fullName='" + fullName + '\'' +
                ", address=" + address +
                ", connected=" + connected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fullName);
        dest.writeParcelable(address, flags);
        dest.writeByte((byte) (connected ? 1 : 0));
    }

    public LetterUser(String id, String fullName, Address address, boolean connected) {
        this.id = id;
        this.fullName = fullName;
        this.address = address;
        this.connected = connected;
    }

    /**
     * Leaves id and address null and connected false.
     */
    public LetterUser(String fullName) {
        this.fullName = fullName;
    }

}
