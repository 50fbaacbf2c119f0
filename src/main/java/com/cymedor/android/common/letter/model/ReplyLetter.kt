/*
 * Holds one reply letter's scan details as a data class that works with both kotlinx.serialization
 * and Android parcels. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, and the scan status is carried as its enum constant name.
 */
package com.cymedor.android.common.letter.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReplyLetter(
    val firstScanDate: String,
    val mailboxxOrderId: String,
    val prettyScanStatus: String,
    val recipientFirstName: String?,
    val recipientLastName: String?,
    val recipientName: String?,
    val photoUrl: String?,
    val customPhotoArray: List<String>?,
    val scanCity: String,
    val scanState: String,
    val scanStatus: ReplyLetterScanStatus
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Nullable strings and the nullable list are written as null markers and come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(firstScanDate)
        writeString(mailboxxOrderId)
        writeString(prettyScanStatus)
        writeString(recipientFirstName)
        writeString(recipientLastName)
        writeString(recipientName)
        writeString(photoUrl)
        writeStringList(customPhotoArray)
        writeString(scanCity)
        writeString(scanState)
        // createFromParcel rebuilds this with valueOf, which throws if the name matches no
        // constant.
        writeString(scanStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyLetter> = Creator()
    }

    class Creator : Parcelable.Creator<ReplyLetter> {
        /**
         * Each !! throws if a required field arrives null.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ReplyLetter(
                readString()!!,
                readString()!!,
                readString()!!,
                readString(),
                readString(),
                readString(),
                readString(),
                createStringArrayList(),
                readString()!!,
                readString()!!,
                ReplyLetterScanStatus.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ReplyLetter?> = arrayOfNulls(size)
    }
}
