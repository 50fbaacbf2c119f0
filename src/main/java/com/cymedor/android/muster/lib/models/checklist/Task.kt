/*
 * Holds a checklist item's text and nullable done flag for kotlinx serialization and Android
 * Parcels, and writeToParcel and TaskCreator must write and read the fields in the same order.
 */
package com.cymedor.android.muster.lib.models.checklist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Task(
    val desc: String? = null,
    val completed: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Task> = TaskCreator()
    }

    class TaskCreator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // The presence int is read first: 0 means null and no flag int follows, while a 1 then
            // a 0 yields false.
            return Task(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        if (completed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (completed) 1 else 0)
        }
    }
}
