/*
 * Holds a contact record from the API in which every field is optional, and adds computed getters
 * that swap missing values for empty strings, "N/A" or a default address. Display code can then
 * use those getters without null checks. The class also crosses Android component boundaries as a
 * hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. The nested address is marked by an int flag and parcels itself through its own
 * methods.
 */
package com.cymedor.android.muster.lib.models.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cymedor.android.core_library.extensions.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.Serializable
import timber.log.Timber

@Keep
@Serializable
data class ApiMusterContactResponse(
    val id: String? = null,
    val avatarS: String? = null,
    val fullName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val profileUrl: String? = null,
    val phoneNumber: String? = null,
    val address: ApiMusterAddressResponse? = null,
    val basicTrainingShipDate: String? = null
) : Parcelable {

    /**
     * Still returns null when id is missing, after logging a message, so callers must
     * handle null.
     */
    val requiresId: String?
        get() = id ?: run {
            Timber.e("Requires id!")
            null
        }

    /**
     * Takes the first character of each name and uppercases it, so "ada" and "lovelace" give "AL".
     * A missing or empty name adds nothing, so the result can be a single letter or an empty
     * string.
     */
    val initials: String
        get() = "${requiresFirstName.firstOrNull() ?: ""}${requiresLastName.firstOrNull() ?: ""}"
            .uppercase(Locale.ROOT)

    val requiresFullName: String get() = fullName ?: ""
    val requiresFirstName: String get() = firstName ?: ""
    val requiresLastName: String get() = lastName ?: ""
    val requiresPhoneNumber: String get() = phoneNumber ?: "N/A"
    val requiresEmail: String get() = email ?: "N/A"
    val requiresAddress: ApiMusterAddressResponse
        get() = address ?: ApiMusterAddressResponse()

    val requiresFullAddress: String get() = address?.fullAddress ?: ""

    /**
     * A null or blank ship date returns null without parsing; any other string goes to
     * DateFormat.DateOnly1.dateFrom.
     */
    val shipDate: Date?
        get() {
            return if (basicTrainingShipDate == null || basicTrainingShipDate.isBlank()) {
                null
            } else {
                DateFormat.DateOnly1.dateFrom(basicTrainingShipDate)
            }
        }

    val requiresShipDate: String get() = basicTrainingShipDate ?: ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiMusterContactResponse> = object : Parcelable.Creator<ApiMusterContactResponse> {
            override fun createFromParcel(parcel: Parcel): ApiMusterContactResponse {
                // The reads follow the constructor's parameter order, which is also the order
                // writeToParcel writes. Reading out of order would shift every later field.
                return ApiMusterContactResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ApiMusterAddressResponse.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ApiMusterContactResponse>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.avatarS)
        dest.writeString(this.fullName)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.email)
        dest.writeString(this.profileUrl)
        dest.writeString(this.phoneNumber)

        // The 0/1 flag lets createFromParcel tell a null address from a present one before it
        // reads the address fields.
        if (this.address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.address.writeToParcel(dest, flags)
        }
        // The ship date is written last, after the address block, to match the final readString in
        // createFromParcel.
        dest.writeString(this.basicTrainingShipDate)
    }
}
