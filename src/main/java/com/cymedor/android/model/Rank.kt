/*
 * Carries six nullable strings describing a rank and implements Parcelable by hand so it can
 * travel in an Android Parcel. writeToParcel and createFromParcel must handle the fields in the
 * same order.
 */
package com.cymedor.android.model

import android.os.Parcel
import android.os.Parcelable

data class Rank(
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val code: String?,
    val structure: String?,
    val rate: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the reads in createFromParcel, or values land in the wrong fields;
     * null strings round-trip as null through writeString and readString.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeString(imageUrl)
        out.writeString(code)
        out.writeString(structure)
        out.writeString(rate)
    }

    /**
     * Named CREATOR because Android looks up a Parcelable's creator through a static field of that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Rank> {
        override fun createFromParcel(parcel: Parcel): Rank {
            return Rank(
                name = parcel.readString(),
                description = parcel.readString(),
                imageUrl = parcel.readString(),
                code = parcel.readString(),
                structure = parcel.readString(),
                rate = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Rank?> {
            return arrayOfNulls(size)
        }
    }
}
