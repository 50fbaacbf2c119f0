/*
 * A contact record that can be both serialized and passed through an Android Parcel, with helpers
 * that build display text (initials, address lines, city and state) and turn it into a
 * letter-draft user. Masked address parts are the literal "*****", and the address helpers skip
 * them. writeToParcel and Creator.createFromParcel must handle the fields in the same order, with
 * an int flag of 0 or 1 before each nullable nested value.
 */
package com.cymedor.android.common.address.model

import android.os.Parcel
import android.os.Parcelable
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.login.model.MilitaryBranch
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Locale

@Serializable
data class AddressBookContact(
    val recipientId: String?,
    var ownerId: String?,
    var abContactId: String?,
    val title: String?,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val connected: Boolean = false,
    val address: Address?,
    val phoneNumber: ContactPhoneNumber? = null,
    val phoneCountryCode: String? = null,
    @SerialName("branch")
    val militaryBranch: MilitaryBranch? = null
) : Parcelable {

    /**
     * Not serialized and not written to the parcel either, so it comes back as false after either
     * round trip.
     */
    @Transient
    var selected = false

    @Transient
    var deviceContactId: String? = null

    /**
     * True when abContactId is null, empty or only whitespace.
     */
    fun isCymedorManaged() = abContactId.isNullOrBlank()

    fun isEditable() = recipientId == null

    /**
     * Builds a new object on each access; ownerId, phoneCountryCode and militaryBranch are not
     * carried over.
     */
    val asLetterDraftUser: LetterDraftUser
        get() = LetterDraftUser(
            firstName = firstName,
            lastName = lastName,
            title = title,
            abContactId = abContactId,
            fullName = fullName,
            connected = connected,
            userId = recipientId,
            address = address,
            phoneNumber = phoneNumber
        )

    /**
     * Matches a case-insensitive substring of either name part, but not of fullName or title; an
     * empty searchTerm matches every contact.
     */
    fun nameContains(searchTerm: String): Boolean {
        return lastName.contains(searchTerm, ignoreCase = true) || firstName.contains(
            searchTerm,
            ignoreCase = true
        )
    }

    /**
     * For "Ann" and "Lee" this gives "AL"; an empty name part adds nothing, so the result may have
     * zero or one letter.
     */
    fun getInitials(): String {
        return "${firstName.firstOrNull() ?: ""}${lastName.firstOrNull() ?: ""}"
    }

    // Masked address parts come through as "*****" and are left out.
    fun getAddressLines(): List<String> {
        val lines = ArrayList<String>()
        address?.line1?.takeUnless { it.isBlank() || it == "*****" }?.let { lines.add(it) }
        address?.line2?.takeUnless { it.isBlank() || it == "*****" }?.let { lines.add(it) }
        val city = address?.city
        val state = address?.state
        val postalCode = address?.zipcode
        // The city, state and zip line is added only when all three are present, non-blank and
        // unmasked; "Austin", "tx", "78701" gives "Austin, TX 78701".
        if (city != null && !city.isBlank() && city != "*****" && state != null && !state.isBlank()
            && state != "*****" && postalCode != null && !postalCode.isBlank() && postalCode != "*****"
        ) {
            lines.add("$city, ${state.uppercase(Locale.US)} $postalCode")
        }
        return lines
    }

    fun getFirstNameLastName(): String {
        return "$firstName $lastName"
    }

    val cityState: String?
        get() {
            val _city = address?.city
            val _state = address?.state
            // When only one of city or state is non-null, it is returned as it is, even if blank;
            // when both are null, the next check returns null.
            if (_city != null && _state == null) return _city else if (_city == null && _state != null) return _state
            if (_city.isNullOrBlank() || _state.isNullOrBlank()) return null
            return "$_city, $_state"
        }

    val hasValidAddress: Boolean
        get() = address != null && address.isComplete

    fun isMasked(): Boolean {
        // Only the street lines are checked, so a masked city, state or zip does not count as
        // masked here.
        return address?.line1 == "*****" || address?.line2 == "*****"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recipientId)
        dest.writeString(ownerId)
        dest.writeString(abContactId)
        dest.writeString(title)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(fullName)
        dest.writeInt(if (connected) 1 else 0)
        // The flag tells createFromParcel whether an Address follows; the reader must check it in
        // this same position.
        if (address == null) dest.writeInt(0) else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        if (phoneNumber == null) dest.writeInt(0) else {
            dest.writeInt(1)
            phoneNumber.writeToParcel(dest, flags)
        }
        dest.writeString(phoneCountryCode)
        if (militaryBranch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The branch is stored by its enum name and read back with valueOf, which throws if
            // the name is not a current constant.
            dest.writeString(militaryBranch.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBookContact> = Creator()
    }

    class Creator : Parcelable.Creator<AddressBookContact> {
        override fun createFromParcel(parcel: Parcel): AddressBookContact {
            // Reads follow the write order exactly; the !! on the three name fields throws if a
            // null string was read at that position.
            return AddressBookContact(
                recipientId = parcel.readString(),
                ownerId = parcel.readString(),
                abContactId = parcel.readString(),
                title = parcel.readString(),
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                fullName = parcel.readString()!!,
                connected = parcel.readInt() != 0,
                address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(
                    parcel
                ),
                phoneNumber = if (parcel.readInt() == 0) null else parcelableCreator<ContactPhoneNumber>().createFromParcel(
                    parcel
                ),
                phoneCountryCode = parcel.readString(),
                militaryBranch = if (parcel.readInt() != 0) MilitaryBranch.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<AddressBookContact?> {
            return arrayOfNulls(size)
        }
    }
}
