/*
 * Defines a serializable shipping address that maps snake_case JSON keys onto Kotlin properties.
 * Every field has a default, so a payload with missing keys still decodes. A companion factory
 * fills one from the current user's profile.
 */
package com.cymedor.android.valvorix.data.models

import com.cymedor.android.core_library.model.CurrentUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingAddress(
    @SerialName("address_1") val address1: String = "",
    @SerialName("address_2") val address2: String? = null,
    val city: String = "",
    @SerialName("country_code") val countryCode: String = "us",
    @SerialName("first_name") val firstName: String = "",
    @SerialName("last_name") val lastName: String = "",
    val phone: String = "",
    @SerialName("postal_code") val postalCode: String = "",
    val province: String = ""
) {
    companion object {
        /**
         * Returns null when the user has no address. countryCode is never set here, so it keeps
         * its "us" default.
         */
        fun fromCurrentUser(user: CurrentUser): ShippingAddress? {
            val location = user.address ?: return null
            return ShippingAddress(
                address1 = location.line1,
                address2 = location.line2,
                city = location.city,
                firstName = user.firstName,
                lastName = user.lastName,
                // Strip leading '+' and a leading US country code from 11-digit numbers
                phone = user.phoneNumber?.trimStart('+')?.let {
                    // Example: "+15551234567" becomes "15551234567" after the trim, which is 11
                    // digits starting with 1, so it yields "5551234567". Ten-digit numbers pass
                    // through unchanged. A null phone becomes "".
                    if (it.length == 11 && it.startsWith("1")) it.drop(1) else it
                } ?: "",
                postalCode = location.zipcode,
                province = location.state
            )
        }
    }
}
