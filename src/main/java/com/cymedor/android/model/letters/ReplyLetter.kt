/*
 * Describes one scanned reply letter and makes it Parcelable so it can be passed through an
 * Android Parcel. writeToParcel writes all ten fields as strings in declaration order, and CREATOR
 * reads them back in exactly that order, so both lists must change together or fields will land in
 * the wrong slots.
 */
package com.cymedor.android.model.letters

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ReplyLetter 
(
    val firstScanDate: String,
    val mailboxxOrderId: String,
    val prettyScanStatus: String,
    val recipientFirstName: String?,
    val recipientLastName: String?,
    val recipientName: String?,
    val photoUrl: String?,
    val scanCity: String,
    val scanState: String,
    val scanStatus: ReplyLetterScanStatus) : Parcelable 
{

    // Returns 0 because no file descriptors are written, so no special content flags apply.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstScanDate)
        out.writeString(mailboxxOrderId)
        out.writeString(prettyScanStatus)
        out.writeString(recipientFirstName)
        out.writeString(recipientLastName)
        out.writeString(recipientName)
        out.writeString(photoUrl)
        out.writeString(scanCity)
        out.writeString(scanState)
        // The enum is written by name; CREATOR rebuilds it with valueOf, which throws if the name
        // has no matching constant.
        out.writeString(scanStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyLetter> = object : Parcelable.Creator<ReplyLetter> {
            // The reads marked !! match the non-null constructor parameters, so a null in any of
            // those positions throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): ReplyLetter =
                ReplyLetter(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ReplyLetterScanStatus.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<ReplyLetter?> = arrayOfNulls(size)
        }
    }
}
