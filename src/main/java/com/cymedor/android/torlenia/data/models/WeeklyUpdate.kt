package com.cymedor.android.torlenia.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A [WeeklyUpdate] contains information about a specific weekly update.
 */
@Keep
@Serializable
data class WeeklyUpdate(
    
    /** [WeeklyUpdateTemplate] used to create this update  */
    val template: WeeklyUpdateTemplate,

    /** Whether this update is available  */
    val isAvailable: Boolean,

    /** Whether the update has been read  */
    val isRead: Boolean,

    /** First name of the recruit  */
    val recruitFirstName: String? = null,

    /** Last name of the recruit  */
    val recruitLastName: String? = null,
 ) : Parcelable {


    /**
     * @return the week number of the template of this weekly update
     */
    val weekNumber: Int
        get() = template.week

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order matters: the template goes first, written inline with no class name, so
        // ParcelCreator must read it first through WeeklyUpdateTemplate.CREATOR. Any field
        // reordered here must be reordered there too.
        template.writeToParcel(dest, flags)
        // Booleans are written as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeInt(if (isRead) 1 else 0)
        dest.writeString(recruitFirstName)
        dest.writeString(recruitLastName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyUpdate> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WeeklyUpdate> {
        override fun createFromParcel(parcel: Parcel): WeeklyUpdate {
            // Arguments are read in exactly the order writeToParcel wrote them.
            return WeeklyUpdate(
                WeeklyUpdateTemplate.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<WeeklyUpdate?> {
            return arrayOfNulls(size)
        }
    }

}
