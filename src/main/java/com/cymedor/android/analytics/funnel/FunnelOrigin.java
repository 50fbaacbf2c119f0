/*
 * Records where a funnel started as an Origin value plus an optional item id, and carries that
 * pair between Android components as a Parcelable. The origin is set at construction, while the
 * item id is set afterwards and may stay null. writeToParcel and the Parcel constructor must keep
 * the same field order, which is the origin name first and then the item id.
 */
package com.cymedor.android.analytics.funnel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

public final class FunnelOrigin implements Parcelable {

    public static final Creator<FunnelOrigin> CREATOR = new Creator<FunnelOrigin>() {
        @Override
        public FunnelOrigin createFromParcel(Parcel in) {
            return new FunnelOrigin(in);
        }

        @Override
        public FunnelOrigin[] newArray(int size) {
            return new FunnelOrigin[size];
        }
    };
    Origin origin;

    String itemId;


    public FunnelOrigin(Origin origin) {
        this.origin = origin;
    }


    public String getItemId() {
        return itemId;
    }


    public Origin getOrigin() {
        return origin;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String toString() {
        return "FunnelOrigin{" +
                "origin='" + origin + '\'' +
                ", itemId=" + itemId +
                '}';
    }

    ///// PARCELABLE Methods

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }


    /**
     * origin must be non-null here because name() is called on it; a null itemId is accepted by
     * Parcel.writeString.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The origin is stored by its enum name
        parcel.writeString(origin.name());
        parcel.writeString(itemId);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Origin.valueOf throws if the stored
     * name matches no constant, so Origin constants must keep their names.
     */
    protected FunnelOrigin(Parcel in) {
        this.origin = Origin.valueOf(in.readString());

        this.itemId = in.readString();
    }



    @Keep
    public enum Origin {
        ADDRESS_BOOK,
        APP_INBOX,
        CTA,
        HISTORY,
        LETTER_COMPOSITION,
        LETTER_DASHBOARD,
        LETTER_REVIEW,
        MY_PROFILE,
        ONBOARDING,
        WEEKLY_UPDATE
    }


}
