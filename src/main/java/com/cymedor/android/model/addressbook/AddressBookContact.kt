/*
 * Holds one address-book entry as a parcelable value with names, a connection flag and an optional
 * address, plus helpers for search, display and initials. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: three nullable strings, the two
 * required names, fullName, connected as an int, then the address. The body properties
 * deviceContactId and selected are not parceled, so a copy read from a parcel starts with null and
 * false, and they also stay outside the data-class equals and copy.
 */
package com.cymedor.android.model.addressbook

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cymedor.android.model.Address

@Keep
data class AddressBookContact(val recipientId: String?,
                              val abContactId: String?,
                              val title: String?,
                              val firstName: String,
                              val lastName: String,
                              val fullName: String?,
                              val connected: Boolean,
                              val address: Address?): Parcelable {

    var deviceContactId: String? = null

    var selected = false

    /**
     * Matches case-insensitively against first or last name only, so "ann" matches "Joanna", and
     * an empty term matches every contact.
     */
    fun nameContains(searchTerm: String): Boolean {
        return lastName.contains(searchTerm, true) || firstName.contains(searchTerm, true)
    }

    fun getCityState(): String? {
        val city = address?.city
        val state = address?.state
        // Joins only the parts present: city "Austin" and state "TX" give "Austin, TX", city alone
        // gives "Austin", and neither gives null.
        return when {
            city != null && state == null -> city
            city == null && state != null -> state
            city != null && state != null -> "$city, $state"
            else -> null
        }
    }

    fun getFirstNameLastName(): String {
        return "$firstName $lastName"
    }

    fun getInitials(): String {
        // An empty name adds nothing, so "Ann" with an empty last name gives "A", and two empty
        // names give "".
        return "${firstName.firstOrNull() ?: ""}${lastName.firstOrNull() ?: ""}"
    }

    /**
     * Only entries without a recipientId count as editable.
     */
    fun isEditable(): Boolean {
        return recipientId == null
    }

    val hasValidAddress: Boolean
        get() = address != null && address.isComplete()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientId)
        parcel.writeString(abContactId)
        parcel.writeString(title)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(fullName)
        parcel.writeInt(if (connected) 1 else 0)
        parcel.writeParcelable(address, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<AddressBookContact> {
        override fun createFromParcel(parcel: Parcel): AddressBookContact {
            // The two names use non-null assertions; writeToParcel always writes them from
            // non-null properties, so matching write and read order keeps these from throwing.
            return AddressBookContact(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readParcelable(AddressBookContact::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<AddressBookContact?> {
            return arrayOfNulls(size)
        }
    }
}
