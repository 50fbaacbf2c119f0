/*
 * Holds one checklist document entry with every field nullable. It can be serialized with
 * kotlinx.serialization, passed between Android components as a Parcelable, and reduced to the API
 * request form. The parcel format writes each nullable enum or number as a presence flag (1 or 0),
 * followed by the value only when present. The creator reads the fields back in exactly that
 * order, so writeToParcel and CREATOR must change together.
 */
package com.cymedor.android.muster.lib.models.checklist

import android.os.Parcel
import android.os.Parcelable
import com.cymedor.android.muster.lib.models.request.ApiChecklistDocument
import kotlinx.serialization.Serializable

@Serializable
data class ChecklistDocument(
    val categoryId: DocumentCategoryId? = null,
    val description: String? = null,
    val completed: Boolean? = null,
    val id: Long? = null,
    val index: Int? = null,
    val code: Int? = null,
    val message: String? = null,
) : Parcelable {

    /**
     * Returns null when the category or description is missing. A null completed becomes false, a
     * null index passes through, and id, code and message are dropped.
     */
    val asApiData get() : ApiChecklistDocument? {
        val category = categoryId ?: return null
        val isComplete = completed ?: false
        val index = index
        val description = description ?: return null
        return ApiChecklistDocument(
            categoryId = category,
            description = description,
            completed = isComplete,
            index = index,
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by name and restored with valueOf, so reading needs a constant with
        // that same name.
        categoryId?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // Strings need no flag because writeString and readString carry null themselves.
        dest.writeString(description)
        completed?.let {
            dest.writeInt(1)
            // Example: completed = false writes 1 then 0, while null writes only 0.
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        id?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        index?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        code?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChecklistDocument> {
            override fun createFromParcel(parcel: Parcel): ChecklistDocument = ChecklistDocument(
                categoryId = if (parcel.readInt() == 0) null else DocumentCategoryId.valueOf(parcel.readString()!!),
                description = parcel.readString(),
                completed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                index = if (parcel.readInt() == 0) null else parcel.readInt(),
                code = if (parcel.readInt() == 0) null else parcel.readInt(),
                message = parcel.readString()
            )

            override fun newArray(size: Int): Array<ChecklistDocument?> = arrayOfNulls(size)
        }
    }
}
