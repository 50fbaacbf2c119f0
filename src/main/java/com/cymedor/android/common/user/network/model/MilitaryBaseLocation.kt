/*
 * Carries one base location that kotlinx.serialization can decode and Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR must handle the same six fields in the
 * same order. A companion lookup turns a zip code prefix into a short location code.
 */
package com.cymedor.android.common.user.network.model

import android.os.Parcel
import android.os.Parcelable
import com.cymedor.android.common.login.model.MilitaryBranch
import kotlinx.serialization.Serializable

@Serializable
data class MilitaryBaseLocation(
    val id: String,
    val name: String,
    val branch: MilitaryBranch,
    val city: String,
    val state: String,
    val zipcodes: ArrayList<String>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The branch is written by its enum name so that createFromParcel can rebuild it with
        // valueOf, which throws if no constant has that name.
        dest.writeString(branch.name)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeStringList(zipcodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MilitaryBaseLocation>{
            override fun createFromParcel(source: Parcel): MilitaryBaseLocation? {
                // Reads the fields in the order writeToParcel wrote them; each !! throws if a
                // string or the zip list came back null.
                return MilitaryBaseLocation(
                    source.readString()!!,
                    source.readString()!!,
                    MilitaryBranch.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString()!!,
                    source.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<MilitaryBaseLocation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Tests the prefixes from top to bottom and returns the first match, so 28542-1234 gives
         * CL; a zip matching no listed prefix gives null.
         */
        fun militaryBaseLocationCodeFromZipCode(zipCode: String): String? {
            return when {
                zipCode.startsWith("28542") -> "CL"
                zipCode.startsWith("08204") -> "CM"
                zipCode.startsWith("92055") -> "CP"

                zipCode.startsWith("31905") -> "FB"
                zipCode.startsWith("29207") -> "FJ"
                zipCode.startsWith("40121") -> "FK"
                zipCode.startsWith("65473") -> "FLW"
                zipCode.startsWith("73503") -> "FS"

                zipCode.startsWith("60088") -> "GL"

                zipCode.startsWith("39534") -> "KE"

                zipCode.startsWith("78236") -> "LL"

                zipCode.startsWith("02841") -> "NP"

                zipCode.startsWith("29905") -> "PI"

                zipCode.startsWith("22134") -> "QT"

                zipCode.startsWith("92140") -> "SD"
                else -> null
            }
        }
    }
}
