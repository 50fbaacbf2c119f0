/*
 * Holds a category name with a mutable selection flag and round-trips both through a Parcel: the
 * name first, then the flag as 1 or 0.
 */
package com.cymedor.android.model.dep.intel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class DepIntelCategory(
	val name: String,
	var isSelected: Boolean = false
): Parcelable {
	override fun writeToParcel(
		parcel: Parcel,
		flags: Int
	) = with(parcel) {
		writeString(name)
		writeInt(if (isSelected) 1 else 0)
	}

	override fun describeContents() = 0

	companion object CREATOR: Parcelable.Creator<DepIntelCategory> {
		/**
		 * Because the name is read with !!, a null name in the parcel throws.
		 */
		override fun createFromParcel(
			parcel: Parcel
		) = DepIntelCategory(
			parcel.readString()!!,
			parcel.readInt() != 0
		)

		override fun newArray(
			size: Int
		): Array<DepIntelCategory?> = arrayOfNulls(size)
	}
}
