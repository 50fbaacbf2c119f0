/*
 * Holds an address whose five parts may each be absent, decoded through kotlinx.serialization and
 * passed between Android components as a Parcelable. Non-null getters turn missing parts into
 * empty strings, and fullAddress builds a city/state label from those getters.
 */
package com.cymedor.android.muster.lib.models.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ApiMusterAddressResponse(
    val city: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val state: String? = null,
    val zipCode: String? = null
) : Parcelable {

    /**
     * Each requires* getter returns its field, or an empty string when the field is null.
     */
    val requiresCity: String
        get() = city ?: ""
    val requiresLine1: String
        get() = line1 ?: ""
    val requiresLine2: String
        get() = line2 ?: ""
    val requiresState: String
        get() = state ?: ""
    val requiresZipCode: String
        get() = zipCode ?: ""

    /**
     * Joins the non-blank [city] and [state] with a comma.
     * If only one of them is available, returns it alone; if neither is, returns an empty string.
     */
    val fullAddress: String
        get() {
            val cityAndState = listOf(requiresCity, requiresState).filter { it.isNotBlank() }
            return if (cityAndState.size > 1) {
                // For example, "Austin" and "TX" become "Austin,TX", with no space after the
                // comma.
                cityAndState.joinToString(separator = ",")
            } else {
                cityAndState.firstOrNull() ?: ""
            }
        }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so changing the order on either side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(state)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiMusterAddressResponse> {
            override fun createFromParcel(parcel: Parcel): ApiMusterAddressResponse {
                return ApiMusterAddressResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ApiMusterAddressResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
