/*
 * Holds a category name with a selection flag, parcelable so it can pass between Android
 * components. The name is written first and the flag second as 1 or 0, and createFromParcel reads
 * them in that order, throwing if the name reads back null.
 */
package com.cymedor.android.data.model.dep.intel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DepIntelCategory(val name: String, var isSelected: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(name)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object { // standard boilerplate to be parcelable
        @JvmField val CREATOR: Parcelable.Creator<DepIntelCategory> = object : Parcelable.Creator<DepIntelCategory> {
            override fun createFromParcel(parcel: Parcel): DepIntelCategory {
                return with(parcel) {
                    DepIntelCategory(readString()!!, isSelected = readInt() != 0)
                }
            }
            override fun newArray(len: Int): Array<DepIntelCategory?> = arrayOfNulls(len)
        }
    }
}
