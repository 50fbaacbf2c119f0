package com.cymedor.android.common.address.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    var firstName: String? = null,
    var lastName: String? = null,
    var line1: String = "",
    var line2: String = "",
    var city: String = "",
    var state: String = "",
    var stateIndex : Int? = null,
    var zipcode: String = "",
    var postageDetails: Boolean? = null,
    var country: String? = null
) : Parcelable {


    /** Whether this address contains the minimum needed data to be *complete*. */
    val isComplete: Boolean
        get() = line1.isNotEmpty() &&
            city.isNotEmpty() &&
            state.isNotEmpty() &&
            zipcode.isNotEmpty()


    /** Contains the minimum data needed to qualify as *populated*, whether for display or otherwise. */
    val isPopulated: Boolean
        get() = line1.isNotEmpty() &&
            city.isNotEmpty() &&
            state.isNotEmpty() &&
            zipcode.isNotEmpty()


    /** Contains enough data to safely be publicly displayed. */
    val isPubliclyDisplayable: Boolean
        get() = city.isNotEmpty() && city != "*****" &&
            state.isNotEmpty() && state != "*****"


    /**
     * Fields are joined without checks, so an empty city gives ", TX" for state "TX".
     */
    val cityState: String
        get() = "$city, $state"

    val cityStateZip: String
        get() = "$cityState $zipcode"



    /**
     * Returns a formatted multi-line string representation of this address.
     */
    fun toFormattedAddressString() : String = when {
        // With no line2 the result keeps two lines, e.g. "1 Main St\nAustin, TX 78701"; only the
        // three-line form is trimmed, which strips whitespace from its ends but not from inner
        // lines.
        line2.isEmpty() -> "$line1\n$city, $state $zipcode"
        else -> "$line1\n$line2\n$city, $state $zipcode".trim()
    }





    /* Parcelable */

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in Creator.createFromParcel exactly. Nullable
     * stateIndex and postageDetails are written as a presence flag (0 for null, 1 for set) and,
     * when set, a following int; the Boolean becomes 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(city)
        dest.writeString(state)
        stateIndex.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(zipcode)
        postageDetails.also {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        dest.writeString(country)
    }


    class Creator : Parcelable.Creator<Address> {

        /**
         * Each takeIf reads the presence flag first, so the value int is consumed only when the
         * flag is nonzero. The !! reads throw if the parcel holds null where a non-null String
         * field is expected.
         */
        override fun createFromParcel(parcel: Parcel): Address = Address(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.takeIf { it.readInt() != 0 }?.readInt(),
            parcel.readString()!!,
            parcel.takeIf { it.readInt() != 0 }?.readInt()?.let { it != 0 },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}

/**
 * Same literal that isPubliclyDisplayable treats as a hidden city or state.
 */
const val ADDRESS_MASK = "*****"
