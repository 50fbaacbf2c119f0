/*
 * Holds one graduation record and moves it between Android components, either through a Parcel or
 * through kotlinx serialization. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order. Nullable non-string fields are written behind a 0/1 presence flag. The two
 * date strings stay raw and are turned into LocalDate only when asked for, through parseDay.
 */
package com.cymedor.android.common.login.model

import android.os.Parcel
import android.os.Parcelable
import com.cymedor.android.common.address.model.AddressBookContact
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class Graduation(
    val gradJointId: Long = -1L,
    val displayText: String? = null,
    val currentWeek: Int = -1,
    val recruitFirstName: String? = null,
    val recruitLastName: String? = null,
    val specialization: String? = null,
    val trainingBase: String = "",
    val weeksUntilGraduation: Int = -1,
    val maxNumberOfWeeks: Int = -1,
    val graduationId: Long?,
    val contact: AddressBookContact? = null,
    val graduationStartDate: String? = null,
    val graduationGradDate: String? = null) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel, so reordering or adding a field
     * on only one side would shift every later read and corrupt the record.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gradJointId)
        parcel.writeString(displayText)
        parcel.writeInt(currentWeek)
        parcel.writeString(recruitFirstName)
        parcel.writeString(recruitLastName)
        parcel.writeString(specialization)
        parcel.writeString(trainingBase)
        parcel.writeInt(weeksUntilGraduation)
        parcel.writeInt(maxNumberOfWeeks)
        // writeLong cannot carry null, so a 0 flag stands for a missing id and a 1 flag is
        // followed by the value. The reader checks this flag first.
        if (graduationId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(graduationId)
        }
        if (contact == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The contact writes its own fields inline, and the reader hands the parcel to
            // AddressBookContact.CREATOR at this same position.
            contact.writeToParcel(parcel, flags)
        }
        parcel.writeString(graduationStartDate)
        parcel.writeString(graduationGradDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives null when the stored date is missing, too short or not parseable.
     */
    fun getGraduationDate() = parseDay(graduationGradDate)

    fun getStartDate() = parseDay(graduationStartDate)

    /** Training base followed by '-' and the specialization when one is set, otherwise the training base alone. */
    val graduationTrackCode: String
        get() = specialization?.let { "$trainingBase-$it" } ?: trainingBase

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Graduation> = Creator()
    }

    class Creator : Parcelable.Creator<Graduation> {
        override fun createFromParcel(parcel: Parcel): Graduation {
            // trainingBase is non-null, so the writer always stores a string, and the !! in the
            // read relies on that.
            return Graduation(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else AddressBookContact.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Graduation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the first ten characters are parsed as an ISO yyyy-MM-dd date, so a string with a time
     * part after the day still yields the day. Shorter strings or non-ISO text give null instead
     * of throwing.
     */
    private fun parseDay(raw: String?): LocalDate? {
        if (raw == null || raw.length < 10) return null
        return runCatching {
            LocalDate.parse(raw.substring(0, 10))
        }.getOrNull()
    }
}
