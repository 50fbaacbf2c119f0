/*
 * Represents one inbox message with optional image, video and call-to-action fields, and
 * round-trips it through a Parcel in a fixed field order.
 */
package com.cymedor.android.model.inbox

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.time.LocalDateTime

import pf.DateUtils

@Keep
data class InboxMessage (
	val messageId: String,
	val title: String,
	val subtitle: String,
	val deliveryTimestamp: LocalDateTime,
	val imageUrl: Uri?,
	val messageContent: String?,
	val videoUrl: String?,
	val ctaText: String?,
	val ctaDeepLinkUrl: String?,
	val isRead: Boolean
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(messageId)
		writeString(title)
		writeString(subtitle)
		// DateUtils.run brings its LocalDateTime writer into scope, and localDateTimeFromParcel
		// must read back exactly what this writes.
		DateUtils.run { deliveryTimestamp.writeToParcel(parcel, flags) }
		writeParcelable(imageUrl, flags)
		writeString(messageContent)
		writeString(videoUrl)
		writeString(ctaText)
		writeString(ctaDeepLinkUrl)
		writeInt(if (isRead) 1 else 0)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<InboxMessage> {
		/**
		 * The first three strings use !!, so a null id, title or subtitle in the parcel throws,
		 * while the later fields may be null.
		 */
		override fun createFromParcel(parcel: Parcel) = InboxMessage(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			DateUtils.localDateTimeFromParcel(parcel),
			parcel.readParcelable(InboxMessage::class.java.classLoader),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt() != 0
		)

		override fun newArray(size: Int): Array<InboxMessage?> = arrayOfNulls(size)
	}
}
