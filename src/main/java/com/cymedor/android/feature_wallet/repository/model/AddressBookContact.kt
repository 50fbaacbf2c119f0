/*
 * Holds an address book contact that is both kotlinx-serializable and Parcelable, with parceling
 * written by hand. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, passing the nested address to ContactAddress.
 */
package com.cymedor.android.feature_wallet.repository.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AddressBookContact(
    val abContactId: String,
    val address: ContactAddress,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val title: String,
    val connected: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(abContactId)
        address.writeToParcel(dest, flags)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(fullName)
        dest.writeString(title)
        // The boolean is written as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (connected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBookContact> = Creator()
    }

    class Creator : Parcelable.Creator<AddressBookContact> {
        override fun createFromParcel(parcel: Parcel): AddressBookContact {
            // Arguments are read in exactly the order writeToParcel wrote them, and a null string
            // read here throws because of the !! operator.
            return AddressBookContact(
                parcel.readString()!!,
                ContactAddress.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AddressBookContact?> {
            return arrayOfNulls(size)
        }
    }
}
