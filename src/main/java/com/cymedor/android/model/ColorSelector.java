/*
 * Parcelable pair of hex color strings, one for light appearance and one for dark.
 */
package com.cymedor.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ColorSelector implements Parcelable {
    private String lightColorHex;
    private String darkColorHex;

    public ColorSelector(String lightColorHex, String darkColorHex) {
        this.lightColorHex = lightColorHex;
        this.darkColorHex = darkColorHex;
    }

    public String getDarkColorHex() {
        return darkColorHex;
    }

    public String getLightColorHex() {
        return lightColorHex;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Writes light and then dark; the Parcel constructor must read them back in that same order,
     * or the two colors swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lightColorHex);
        dest.writeString(this.darkColorHex);
    }

    protected ColorSelector(Parcel in) {
        this.lightColorHex = in.readString();
        this.darkColorHex = in.readString();
    }

    /**
     * Lets Android rebuild ColorSelector objects and arrays from a Parcel, as Parcelable requires.
     */
    public static final Creator<ColorSelector> CREATOR = new Creator<ColorSelector>() {
        @Override
        public ColorSelector createFromParcel(Parcel source) {
            return new ColorSelector(source);
        }

        @Override
        public ColorSelector[] newArray(int size) {
            return new ColorSelector[size];
        }
    };
}
