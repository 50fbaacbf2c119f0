/*
 * Postal address model that serializes with kotlinx.serialization and travels through an Android
 * Parcel, written by writeToParcel and rebuilt by Creator.
 */
package com.cymedor.android.feature_wallet.repository.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ContactAddress(
    val city: String,
    val line1: String,
    val line2: String?,
    val state: String,
    val zipcode: String
) : Parcelable {

    /**
     * Field order here must match the positional reads in createFromParcel, or fields come back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(state)
        parcel.writeString(zipcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactAddress> = Creator()
    }

    class Creator : Parcelable.Creator<ContactAddress> {
        override fun createFromParcel(parcel: Parcel): ContactAddress {
            // Only line2 may read back null; the other four reads throw on null.
            return ContactAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactAddress?> {
            return arrayOfNulls(size)
        }
    }
}
