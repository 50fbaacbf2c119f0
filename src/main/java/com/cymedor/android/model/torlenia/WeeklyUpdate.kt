/*
 * Pairs a WeeklyUpdateTemplate with two flags and two optional names, and parcels them by hand.
 * writeToParcel and CREATOR must list the fields in the same order, with the template first.
 */
package com.cymedor.android.model.torlenia

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WeeklyUpdate(
    val template: WeeklyUpdateTemplate,
    val isAvailable: Boolean,
    val isRead: Boolean,
    val recruitFirstName: String?,
    val recruitLastName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writes the template's fields inline with no class marker, so reading must call
            // WeeklyUpdateTemplate.CREATOR directly.
            template.writeToParcel(parcel, flags)
            // Booleans go out as 1 or 0, and on read any nonzero int counts as true.
            writeInt(if (isAvailable) 1 else 0)
            writeInt(if (isRead) 1 else 0)
            writeString(recruitFirstName)
            writeString(recruitLastName)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyUpdate> = object : Parcelable.Creator<WeeklyUpdate> {
            override fun createFromParcel(parcel: Parcel): WeeklyUpdate = parcel.run {
                WeeklyUpdate(
                    WeeklyUpdateTemplate.CREATOR.createFromParcel(parcel),
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<WeeklyUpdate?> = arrayOfNulls(size)
        }
    }
}
