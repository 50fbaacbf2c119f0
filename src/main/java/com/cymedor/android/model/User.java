/*
 * Models a user profile that is read from JSON, where three fields use different key names, and
 * that is passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same sequence, because a Parcel is read back strictly
 * in the order it was written. Enums travel as ordinals, with -1 for null, and the UserDepLocation
 * travels as a presence byte followed by three strings.
 */
package com.cymedor.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cymedor.android.enums.military.UserRole;
import com.cymedor.android.model.dep.location.UserDepLocation;

import pg.JsonName;

public final class User implements Parcelable {

    private String id;
    private String firstName;
    private String lastName;
    private String fullName;

    /**
     * Read from the JSON key avatarS, not avatarUrl.
     */
    @JsonName(name = "avatarS")
    private String avatarUrl;
    private String rank;
    private boolean connected;
    private Address address;

    private UserRole role;
    /**
     * Read from the JSON key branchId.
     */
    @JsonName(name = "branchId")
    private MilitaryBranch branch;

    /**
     * Read from the JSON key depLocation.
     */
    @JsonName(name = "depLocation")
    private UserDepLocation userDepLocation;

    /**
     * Leaves every field at its default: null, or false for connected.
     */
    public User() {
    }

    public Address getAddress() {
        return address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public MilitaryBranch getBranch() {
        return branch;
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

    public String getRank() {
        return rank;
    }

    public UserRole getRole() {
        return role;
    }

    public UserDepLocation getUserDepLocation() {
        return userDepLocation;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", role=" + role +
                ", branch=" + branch +
                ", rank='" + rank + '\'' +
                ", connected=" + connected +
                ", address=" + address +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.fullName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.rank);
        // Writes 1 for true and 0 for false; the reader treats any non-zero byte as true.
        dest.writeByte(this.connected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.address, flags);
        // A null enum becomes -1; otherwise its ordinal is written, so the third declared constant
        // is written as 2. Reordering UserRole or MilitaryBranch constants therefore changes what
        // an ordinal decodes to.
        dest.writeInt(this.role == null ? -1 : this.role.ordinal());
        dest.writeInt(this.branch != null ? this.branch.ordinal() : -1);
        // UserDepLocation is not Parcelable: a presence byte, then its three strings.
        dest.writeByte(this.userDepLocation != null ? (byte) 1 : (byte) 0);
        if (this.userDepLocation != null) {
            dest.writeString(this.userDepLocation.getDepShortCode());
            dest.writeString(this.userDepLocation.getLocale());
            dest.writeString(this.userDepLocation.getOffice());
        }
    }

    public User(String id, String firstName, String lastName, String fullName, String
            avatarUrl, UserRole role, MilitaryBranch branch, String rank, boolean connected,
                Address address, UserDepLocation userDepLocation) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.avatarUrl = avatarUrl;
        this.role = role;
        this.branch = branch;
        this.rank = rank;
        this.connected = connected;
        this.address = address;
        this.userDepLocation = userDepLocation;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding or moving a field on one
     * side alone shifts every later read.
     */
    protected User(Parcel in) {
        this.id = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.fullName = in.readString();
        this.avatarUrl = in.readString();
        this.rank = in.readString();
        this.connected = in.readByte() != 0;
        this.address = in.readParcelable(Address.class.getClassLoader());
        int tmpRole = in.readInt();
        this.role = tmpRole == -1 ? null : UserRole.values()[tmpRole];
        int tmpBranch = in.readInt();
        this.branch = tmpBranch == -1 ? null : MilitaryBranch.values()[tmpBranch];
        // Java evaluates arguments left to right, so the three reads arrive as short code, locale
        // and office, matching the write order. With a presence byte of 0, nothing more is read.
        this.userDepLocation = in.readByte() != 0
                ? new UserDepLocation(in.readString(), in.readString(), in.readString()) : null;
    }

    /**
     * Creator that Android uses to rebuild a User from a Parcel and to allocate typed arrays.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
