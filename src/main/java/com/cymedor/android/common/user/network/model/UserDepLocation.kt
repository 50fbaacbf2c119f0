/*
 * Holds three location strings and makes them Parcelable by hand: writeToParcel writes them in a
 * fixed order, and the nested Creator reads them back in that same order.
 */
package com.cymedor.android.common.user.network.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserDepLocation(
  val depShortCode: String,
  val locale: String,
  val office: String
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The write order must match the read order in createFromParcel; swapping two lines would
   * silently swap field values.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.depShortCode)
    dest.writeString(this.locale)
    dest.writeString(this.office)
  }

  class Creator : Parcelable.Creator<UserDepLocation> {
    override fun newArray(size: Int): Array<UserDepLocation?> = kotlin.arrayOfNulls(size)
    /**
     * Each readString result is asserted non-null with !!, so a parcel holding a null string
     * throws.
     */
    override fun createFromParcel(parcel: Parcel): UserDepLocation {
      return UserDepLocation(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
      )
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable loading looks up by
     * that name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UserDepLocation> = Creator()
  }
}
