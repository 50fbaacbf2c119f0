/*
 * Describes a persona that can be serialized to JSON and passed in a Parcel, with null-safe
 * accessors for its children and id.
 */
package com.cymedor.android.common.login.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Persona(
        val children: List<String>?,
        val description: String? = null,
        val displayName: String?,
        val id: String?,
        val type: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Persona> = object : Parcelable.Creator<Persona> {
            // Reads fields in the same order writeToParcel writes them, so changing one order
            // without the other would give fields the wrong values.
            override fun createFromParcel(parcel: Parcel): Persona = Persona(
                children = parcel.createStringArrayList(),
                description = parcel.readString(),
                displayName = parcel.readString(),
                id = parcel.readString(),
                type = parcel.readString()
            )

            override fun newArray(size: Int): Array<Persona?> = arrayOfNulls(size)
        }
    }

    /**
     * Null children read as an empty list.
     */
    val requiresChildren: List<String>
        get() = children ?: emptyList()

    /**
     * A null id reads as an empty string.
     */
    val requiresId: String
        get() = id ?: ""

    fun isBranch(): Boolean {
        // Case-sensitive exact match, so "branch" returns false.
        return type == "Branch"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(children)
        dest.writeString(description)
        dest.writeString(displayName)
        dest.writeString(id)
        dest.writeString(type)
    }
}
