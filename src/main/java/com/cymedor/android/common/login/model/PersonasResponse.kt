/*
 * Holds an optional list of Persona objects and moves it across Android Parcels by hand.
 * writeToParcel writes a presence flag, then a count, then each persona, and Creator reads them
 * back in that same order. requiresPersonas gives callers a non-null list, empty when personas is
 * null.
 */
package com.cymedor.android.common.login.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PersonasResponse(
    val personas: List<Persona>?
) : Parcelable {
    val requiresPersonas: List<Persona>
        get() = personas.orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 flag keeps null distinct from an empty list, so an empty list comes
        // back as empty rather than null.
        if (personas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(personas.size)
            personas.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonasResponse> = Creator()
    }

    class Creator : Parcelable.Creator<PersonasResponse> {
        override fun createFromParcel(parcel: Parcel): PersonasResponse {
            // Reads must follow the write order exactly: flag, size, then that many personas; for
            // example flag 1 and size 2 reads two Persona entries.
            val personas: List<Persona>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Persona>(size)
                    repeat(size) {
                        list.add(Persona.CREATOR.createFromParcel(parcel))
                    }

                    list
                }

            return PersonasResponse(
                personas = personas
            )
        }

        override fun newArray(size: Int): Array<PersonasResponse?> {
            return arrayOfNulls(size)
        }
    }
}
