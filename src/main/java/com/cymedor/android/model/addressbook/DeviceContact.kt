/*
 * Holds one contact read from the device as a parcelable value with names, optional email and
 * phone lists, and an optional list of addresses. writeToParcel and createFromParcel must keep the
 * same field order. The address list is written as a presence flag, then a count, then each
 * Address parcel, and is read back in that shape into an ArrayList before being cast to
 * List<Address>. The selected flag is not parceled, so it starts false after reading.
 */
package com.cymedor.android.model.addressbook

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cymedor.android.model.Address

@Keep
data class DeviceContact(val deviceContactId: String,
                         val displayName: String,
                         val firstName: String,
                         val lastName: String,
                         val emails: List<String>?,
                         val phoneNumbers: List<String>?,
                         val addresses: List<Address>?): Parcelable {

    fun getInitials(): String {
        return "${firstName.firstOrNull() ?: ""}${lastName.firstOrNull() ?: ""}"
    }

    var selected = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceContactId)
        parcel.writeString(displayName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // writeStringList keeps a null list distinct from an empty one, and createStringArrayList
        // reads a null list back as null.
        parcel.writeStringList(emails)
        parcel.writeStringList(phoneNumbers)
        if (addresses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader can presize the list and knows how many
            // parcels to read; two addresses are written as 1, 2, then two Address parcels.
            parcel.writeInt(addresses.size)
            for (address in addresses) {
                parcel.writeParcelable(address, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceContact> {
        override fun createFromParcel(parcel: Parcel): DeviceContact {
            val deviceContactId = parcel.readString()!!
            val displayName = parcel.readString()!!
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val emails = parcel.createStringArrayList()
            val phoneNumbers = parcel.createStringArrayList()
            // a leading 0 marks a null address list
            val addresses: ArrayList<Address?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Address?>(size).apply {
                    for (i in 0 until size) {
                        this.add(parcel.readParcelable(DeviceContact::class.java.classLoader))
                    }
                }
            }
            // The list is built with nullable elements because readParcelable returns Address?,
            // and the generic cast is unchecked, so no element is checked at runtime.
            @Suppress("UNCHECKED_CAST")
            return DeviceContact(deviceContactId, displayName, firstName, lastName, emails, phoneNumbers,
                    addresses as List<Address>?)
        }

        override fun newArray(size: Int): Array<DeviceContact?> {
            return arrayOfNulls(size)
        }
    }
}
