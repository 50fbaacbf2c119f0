/*
 * Holds an image reference, title and text that kotlinx can serialize and Android can write to a
 * Parcel. getImage turns the stored image reference into a full URL. CREATOR rebuilds the object
 * by reading the strings back in the order writeToParcel wrote them.
 */
package com.cymedor.android.common.user.network.model

import android.os.Parcel
import android.os.Parcelable
import com.cymedor.android.common.data.network.APIClient
import kotlinx.serialization.Serializable

@Serializable
data class InterstitialMessage(private val imageUrl: String?, val imageTitle: String?, val text: String?) : Parcelable {

    // Absolute https URLs are used as they are; anything else is a path relative to the S3 base URI.
    fun getImage(): String? {
        if (imageUrl == null) return null
        return if (imageUrl.startsWith("https")) {
            imageUrl
        } else APIClient.s3UriBase + imageUrl
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(imageTitle)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterstitialMessage> = object : Parcelable.Creator<InterstitialMessage> {
            override fun createFromParcel(parcel: Parcel): InterstitialMessage {
                // Reads must match writeToParcel's order of imageUrl, imageTitle, text; reordering
                // either side silently swaps fields.
                return InterstitialMessage(parcel.readString(), parcel.readString(), parcel.readString())
            }
            override fun newArray(size: Int): Array<InterstitialMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
