/*
 * Serializable contact payload: the three name fields are required, and decoding fills absent
 * connected, phoneNumber and phoneCountryCode keys with false or null.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressBookContactRequest(
    val abContactId: String?,
    val title: String?,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val connected: Boolean = false,
    val address: Address?,
    val phoneNumber: String? = null,
    val phoneCountryCode: String? = null,
)
