/*
 * Holds one device contact and implements `Parcelable` by hand so it can pass through `Parcel`s.
 * `writeToParcel` writes the fields in a fixed sequence.
 * `SystemDeviceContactCreator.createFromParcel` reads them back in the same sequence with matching
 * read calls. Reordering, adding or removing a field on only one side breaks every later read. The
 * static `CREATOR` field is what the Android framework looks up to rebuild instances.
 */
package com.cymedor.android.feature_onboarding.rest.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SystemDeviceContact(
    val id: Long,
    val photoUri:Uri? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String = "",
    val phoneNumber: List<String> = emptyList(),
    val emailAddresses: List<String> = emptyList(),
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressCity: String? = null,
    val addressZipCode: String? = null,
    val addressState: String? = null
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            // A null `photoUri` is written as a null marker and read back as null.
            writeParcelable(photoUri, flags)
            writeString(firstName)
            writeString(lastName)
            writeString(fullName)
            // The lists are written as string lists, so the creator must read them with
            // `createStringArrayList`.
            writeStringList(phoneNumber)
            writeStringList(emailAddresses)
            writeString(addressLine1)
            writeString(addressLine2)
            writeString(addressCity)
            writeString(addressZipCode)
            writeString(addressState)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SystemDeviceContact> = SystemDeviceContactCreator()
    }

    class SystemDeviceContactCreator : Parcelable.Creator<SystemDeviceContact> {
        override fun createFromParcel(parcel: Parcel): SystemDeviceContact {
            return SystemDeviceContact(
                id = parcel.readLong(),
                photoUri = parcel.readParcelable<Uri>(SystemDeviceContact::class.java.classLoader),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                fullName = parcel.readString()!!,
                phoneNumber = parcel.createStringArrayList()!!,
                emailAddresses = parcel.createStringArrayList()!!,
                addressLine1 = parcel.readString(),
                addressLine2 = parcel.readString(),
                addressCity = parcel.readString(),
                addressZipCode = parcel.readString(),
                addressState = parcel.readString(),
            )
        }

        /**
         * Returns an empty array of `size` slots, all null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SystemDeviceContact?> = arrayOfNulls(size)
    }
}
