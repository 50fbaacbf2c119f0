/*
 * Lets an inbox message travel through Android Parcels by hand: writeToParcel writes each field in
 * a fixed order, and Creator reads them back in that same order. The timestamp is flattened to UTC
 * epoch milliseconds and rebuilt in UTC. Any field added or reordered must change both sides
 * identically.
 */
package com.cymedor.android.data.model.inbox

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.Objects

/**
 * This class represents a message in the Inbox
 */
@Serializable
@Keep
data class InboxMessage(
    val messageId: String,
    val title: String,
    val subtitle: String,
    @Contextual val deliveryTimestamp: LocalDateTime,
    @Contextual val imageUrl: Uri?,
    val messageContent: String?,
    val videoUrl: String?,
    val ctaText: String?,
    val ctaDeepLinkUrl: String?,
    val isRead: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // The zone-less LocalDateTime is treated as UTC so the UTC read-back restores the same
        // wall-clock value; anything finer than milliseconds is dropped.
        parcel.writeLong(deliveryTimestamp.toInstant(ZoneOffset.UTC).toEpochMilli())
        // A null imageUrl is allowed here and comes back as null.
        parcel.writeParcelable(imageUrl, flags)
        parcel.writeString(messageContent)
        parcel.writeString(videoUrl)
        parcel.writeString(ctaText)
        parcel.writeString(ctaDeepLinkUrl)
        // Stored as 1 or 0; the reader treats any nonzero value as read.
        parcel.writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxMessage> = Creator()
    }

    class Creator : Parcelable.Creator<InboxMessage> {
        override fun createFromParcel(parcel: Parcel): InboxMessage {
            // Reads mirror the write order exactly; the first three strings are asserted non-null
            // and throw if the parcel holds null there.
            return InboxMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // The timestamp is written as UTC epoch millis, so it is read back in UTC
                Objects.requireNonNull(
                    LocalDateTime.ofInstant(
                        Date(parcel.readLong()).toInstant(),
                        ZoneOffset.UTC
                    )
                ),
                parcel.readParcelable(InboxMessage::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<InboxMessage?> {
            return arrayOfNulls(size)
        }
    }

}
