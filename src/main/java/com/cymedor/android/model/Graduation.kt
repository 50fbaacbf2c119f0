/*
 * Describes one graduation entry: recruit names, a base code and a specialization code, week
 * counters and an optional contact. It passes between Android components as a Parcelable. Number
 * fields default to -1 and the base code to empty when not given. The creator must read the fields
 * in exactly the order writeToParcel writes them, or the values shift into the wrong properties.
 */
package com.cymedor.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Graduation (
    val gradJointId: Long = -1,
    val displayText: String,
    val currentWeek: Int = -1,
    val recruitFirstName: String? = null,
    val recruitLastName: String? = null,
    val specializationCode: String? = null,
    val militaryBaseCode: String = "",
    val weeksUntilGraduation: Int = -1,
    val maxNumberOfWeeks: Int = -1,
    val contact: Contact? = null
) : Parcelable {

    /**
     * Joins the codes with a hyphen: base "X" with specialization "Y" gives "X-Y", and a null
     * specialization gives just "X".
     */
    fun getGraduationTrackCode(): String {
        return if (specializationCode == null) militaryBaseCode
               else militaryBaseCode + "-" + specializationCode
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gradJointId)
        parcel.writeString(displayText)
        parcel.writeInt(currentWeek)
        parcel.writeString(recruitFirstName)
        parcel.writeString(recruitLastName)
        parcel.writeString(specializationCode)
        parcel.writeString(militaryBaseCode)
        parcel.writeInt(weeksUntilGraduation)
        parcel.writeInt(maxNumberOfWeeks)
        parcel.writeParcelable(contact, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Graduation> {
        /**
         * displayText and militaryBaseCode use !!, so a null read for either one throws, while the
         * nullable names and specialization code pass nulls through. The class loader lets the
         * nested contact be unparcelled.
         */
        override fun createFromParcel(parcel: Parcel): Graduation {
            return Graduation(
                gradJointId = parcel.readLong(),
                displayText = parcel.readString()!!,
                currentWeek = parcel.readInt(),
                recruitFirstName = parcel.readString(),
                recruitLastName = parcel.readString(),
                specializationCode = parcel.readString(),
                militaryBaseCode = parcel.readString()!!,
                weeksUntilGraduation = parcel.readInt(),
                maxNumberOfWeeks = parcel.readInt(),
                contact = parcel.readParcelable(Graduation::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Graduation?> {
            return arrayOfNulls(size)
        }
    }
}
