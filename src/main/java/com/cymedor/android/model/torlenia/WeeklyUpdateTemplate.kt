/*
 * Holds one weekly update's slug, title, week, optional image URL and two HTML bodies, and writes
 * them to a Parcel in a fixed order. createFromParcel reads them back in that same order.
 */
package com.cymedor.android.model.torlenia

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WeeklyUpdateTemplate(
    val slug: String,
    val title: String,
    val week: Int,
    val featuredImageUrl: String?,
    val darkHtml: String,
    val lightHtml: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(slug)
            writeString(title)
            writeInt(week)
            // This is the only nullable field, and writeString and readString carry null through.
            writeString(featuredImageUrl)
            writeString(darkHtml)
            writeString(lightHtml)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyUpdateTemplate> = object : Parcelable.Creator<WeeklyUpdateTemplate> {
            override fun createFromParcel(parcel: Parcel): WeeklyUpdateTemplate = parcel.run {
                // Four reads use !!, so a null in slug, title or either HTML field throws a
                // NullPointerException here.
                WeeklyUpdateTemplate(
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString(),
                    readString()!!,
                    readString()!!
                )
            }

            override fun newArray(size: Int): Array<WeeklyUpdateTemplate?> = arrayOfNulls(size)
        }
    }
}
