/*
 * Represents one device contact as a value that kotlinx can serialize and that Android Parcels
 * carry through hand-written code. writeToParcel and CREATOR.createFromParcel must write and read
 * the fields in exactly the same order.
 */
package com.cymedor.android.data.model.addressbook

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.cymedor.android.common.address.model.Address

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeviceContact(
    val deviceContactId: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val emails: List<String>?,
    val phoneNumbers: List<String>?,
    val addresses: List<Address>?
): Parcelable {
    // Selection state; serialized, but not part of equals/hashCode/toString/copy and not parcelled
    var selected: Boolean = false

    /**
     * Joins the first character of each name, and a blank name adds nothing: "Ada" and "Lovelace"
     * give "AL", while "" and "Lovelace" give "L".
     */
    val initials: String
        get() {
            val firstInitial = firstName.firstOrNull() ?: ""
            val lastInitial = lastName.firstOrNull() ?: ""
            return "$firstInitial$lastInitial"
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(deviceContactId)
        writeString(displayName)
        writeString(firstName)
        writeString(lastName)
        writeStringList(emails)
        writeStringList(phoneNumbers)
        // A 0/1 marker comes first, so the reader can tell a null list from an empty one.
        if (addresses == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addresses.size)
            addresses.forEach { writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceContact> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // The order matches writeToParcel, and !! throws if a string field was parcelled
                // as null.
                DeviceContact(
                    deviceContactId = readString()!!,
                    displayName = readString()!!,
                    firstName = readString()!!,
                    lastName = readString()!!,
                    emails = createStringArrayList(),
                    phoneNumbers = createStringArrayList(),
                    addresses = if (readInt()==0) null else {
                        // The count read here is the size that followed marker 1 in the parcel.
                        val len = readInt()
                        ArrayList<Address>(len).apply {
                            // Each Address is unmarshalled with this class's class loader, and a
                            // null element fails the read.
                            repeat(len) { add(readParcelable<Address>(DeviceContact::class.java.classLoader)!!) }
                        }
                    }
                )
            }
            override fun newArray(size: Int): Array<DeviceContact?> = arrayOfNulls(size)
        }
    }
}
