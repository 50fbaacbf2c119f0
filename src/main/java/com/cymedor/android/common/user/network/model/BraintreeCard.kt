/*
 * Holds a saved card's brand, expiry month and year, token and last four digits. It is
 * serializable for network payloads and parcelable so Android components can pass it, with CREATOR
 * exposing Creator to the platform.
 */
package com.cymedor.android.common.user.network.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BraintreeCard(
    val brand: String,
    val expMonth: Int,
    val expYear: Int,
    val token: String,
    val last4: String,
) : Parcelable {
    /**
     * Field order here must match the reads in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeInt(expMonth)
        dest.writeInt(expYear)
        dest.writeString(token)
        dest.writeString(last4)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<BraintreeCard> {
        /**
         * Each !! throws if a string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = BraintreeCard(
            brand = parcel.readString()!!,
            expMonth = parcel.readInt(),
            expYear = parcel.readInt(),
            token = parcel.readString()!!,
            last4 = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<BraintreeCard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BraintreeCard> = Creator()
    }
}
