/*
 * Holds a chosen program office as short code, locale and office, usable both with
 * kotlinx.serialization and as a Parcelable.
 */
package com.cymedor.android.data.model.dep.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserDepLocation(
    val depShortCode: String,
    val locale: String,
    val office: String)
    : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The three strings are written here and read back in the same order, so changing one side
     * alone swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(depShortCode)
            writeString(locale)
            writeString(office)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserDepLocation> = object : Parcelable.Creator<UserDepLocation> {
            override fun createFromParcel(parcel: Parcel): UserDepLocation {
                return with(parcel) {
                    // Each read asserts non-null, so a parcel with a missing string throws here.
                    UserDepLocation(readString()!!, readString()!!, readString()!!)
                }
            }

            override fun newArray(len: Int): Array<UserDepLocation?> = arrayOfNulls(len)
        }
    }
}
