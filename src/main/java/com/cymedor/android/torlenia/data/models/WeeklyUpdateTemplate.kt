/*
 * Holds one weekly update's metadata and its dark and light HTML, and can travel through
 * kotlinx.serialization or Android Parcels. The Parcelable code writes all nine fields in
 * declaration order, and CREATOR reads them back in that same order.
 */
package com.cymedor.android.torlenia.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WeeklyUpdateTemplate(
    val slug: String,
    val title: String,
    val week: Int,
    val url: String? = null,
    val featuredImageUrl: String? = null,
    val description: String? = null,
    val androidDarkHtml: String = "",
    val androidLightHtml: String = "",
    val contentKey: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Parcels are read by position, so any reordering or new field here must be matched in
     * createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeInt(week)
        parcel.writeString(url)
        parcel.writeString(featuredImageUrl)
        parcel.writeString(description)
        parcel.writeString(androidDarkHtml)
        parcel.writeString(androidLightHtml)
        parcel.writeString(contentKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyUpdateTemplate> = object : Parcelable.Creator<WeeklyUpdateTemplate> {
            // The !! reads match the four non-null String fields, which writeToParcel never writes
            // as null; a null there throws.
            override fun createFromParcel(parcel: Parcel): WeeklyUpdateTemplate = WeeklyUpdateTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<WeeklyUpdateTemplate?> = arrayOfNulls(size)
        }
    }
}
