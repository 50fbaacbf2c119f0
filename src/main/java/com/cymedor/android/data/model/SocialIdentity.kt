/*
 * Holds a sign-in identity from an external provider: the provider, an optional user id there, and
 * a token. It is serializable and also a Parcelable, whose write and read steps must keep the same
 * field order.
 */
package com.cymedor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cymedor.android.core_library.constants.AuthProvider
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SocialIdentity(
    val provider: AuthProvider,
    val providerUserId: String?,
    val token: String
) : Parcelable {

    companion object {

        fun withFacebook(userId: String, token: String) = SocialIdentity(AuthProvider.FACEBOOK, userId, token)

        /**
         * Takes the token first and the user id second, the reverse of withFacebook.
         */
        fun withGoogle(idToken: String, userId: String) = SocialIdentity(AuthProvider.GOOGLE, userId, idToken)

        @JvmField
        val CREATOR: Parcelable.Creator<SocialIdentity> = object : Parcelable.Creator<SocialIdentity> {
            override fun createFromParcel(parcel: Parcel): SocialIdentity {
                // Reads fields in the order writeToParcel wrote them; provider and token must be
                // non-null, and an unknown provider name makes valueOf throw.
                return SocialIdentity(
                    AuthProvider.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SocialIdentity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provider.name)
        dest.writeString(providerUserId)
        dest.writeString(token)
    }

    override fun toString(): String {
        return "SocialIdentity{" +
                "provider=" + provider +
                ", providerUserId='" + providerUserId + '\''.toString() +
                ", token='" + token + '\''.toString() +
                '}'.toString()
    }
}
