/*
 * Serializable model of five optional strings and an optional message list that can also travel
 * through an Android Parcel; writeToParcel and Creator.createFromParcel must handle the fields in
 * exactly the same order.
 */
package com.cymedor.android.common.user.network.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Interstitial (
    val title: String?,
    val subtitle: String?,
    val name: String?,
    val screen: String?,
    val callToActionText: String?,
    val messages: List<InterstitialMessage>?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interstitial> = Creator()
    }

    class Creator : Parcelable.Creator<Interstitial> {
        override fun createFromParcel(parcel: Parcel): Interstitial {
            return Interstitial(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<InterstitialMessage>(size).apply {
                        for (element in 0 until size) {
                            add(InterstitialMessage.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Interstitial?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the five strings, then 0 for a null list, or else 1, the size and each message; two
     * messages give 1, 2, then both messages.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(name)
        dest.writeString(screen)
        dest.writeString(callToActionText)
        val messages = messages
        if (messages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(messages.size)
            for (element in messages) {
                element.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
