/*
 * Parcelable model of five nullable fields, with value equality, a matching hash, and
 * writeToParcel that puts a presence marker before each nullable object or Int. Equality and
 * hashing compare kind by its name and category by its value, not by object identity. CREATOR
 * hands reading to ParcelModelCreator, which must read the fields back in exactly the order
 * writeToParcel writes them.
 */
package model

import android.os.Parcel
import android.os.Parcelable

internal class ParcelModel : Parcelable {
    @JvmField
    val kind: Kind?
    @JvmField
    val label: String?
    @JvmField
    val category: Category?
    @JvmField
    val subtitle: String?
    @JvmField
    val count: Int?

    constructor(kind: Kind?, label: String?, category: Category?, subtitle: String?, count: Int?) {
        this.kind = kind
        this.label = label
        this.category = category
        this.subtitle = subtitle
        this.count = count
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelModel) return false
        return kind?.name == other.kind?.name && label == other.label && category?.value == other.category?.value && subtitle == other.subtitle && count == other.count
    }

    override fun hashCode(): Int {
        var result = kind?.name?.hashCode() ?: 0
        result = result * 31 + (label?.hashCode() ?: 0)
        // For example, category value 7 with every other field null gives 7, then 217, then 6727.
        result = result * 31 + (category?.value ?: 0)
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (count?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as a lone 0 and a present one as 1 followed by its data, so the
        // reader can check the marker before reading on.
        if (kind == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // kind writes its own contents into the same parcel, straight after the marker.
            kind.writeToParcel(parcel, flags)
        }
        // Strings get no marker because writeString records null itself.
        parcel.writeString(label)
        if (category == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(category.value)
        }
        parcel.writeString(subtitle)
        if (count == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelModel> = ParcelModelCreator()
    }

}
