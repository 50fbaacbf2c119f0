/*
 * Holds a saved card's token, brand, expiry and last four digits, and passes it between Android
 * components as a Parcelable. The creator reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.cymedor.android.model

import android.os.Parcel
import android.os.Parcelable

data class Card(
    val token: String,
    val brand: CreditCardBrand,
    val expMonth: Int,
    val expYear: Int,
    val lastFour: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // The brand is stored by enum name, so valueOf in createFromParcel throws if the name is
        // not a CreditCardBrand constant.
        parcel.writeString(brand.name)
        parcel.writeInt(expMonth)
        parcel.writeInt(expYear)
        parcel.writeString(lastFour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(
                parcel.readString()!!,
                CreditCardBrand.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
