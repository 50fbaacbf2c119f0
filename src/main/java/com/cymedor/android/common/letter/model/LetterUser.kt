/*
 * Holds a letter user's id, name, address and connected flag. It serializes with the key "name"
 * for fullName and implements Parcelable by hand, so it can be passed between Android components.
 */
package com.cymedor.android.common.letter.model

import android.os.Parcel
import android.os.Parcelable
import com.cymedor.android.common.address.model.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LetterUser(
  val id: String? = null,
  @SerialName("name")
  val fullName: String?,
  var address: Address?,
  val connected: Boolean = false
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(fullName)
    // Copies the mutable property into a local so the null check smart-casts it.
    val address = this.address
    if (address == null) {
      // A 0/1 marker before the address tells the reader whether Address data follows.
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      address.writeToParcel(parcel, flags)
    }
    // Stored as 1 or 0; any nonzero value reads back as true.
    parcel.writeInt(if (connected) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LetterUser> = object : Parcelable.Creator<LetterUser> {
      // Reads the fields in exactly the order writeToParcel wrote them, so changing either order
      // breaks the other.
      override fun createFromParcel(parcel: Parcel) =
        LetterUser(
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
          parcel.readInt() != 0
        )

      override fun newArray(size: Int): Array<LetterUser?> {
        return arrayOfNulls(size)
      }
    }
  }
}
