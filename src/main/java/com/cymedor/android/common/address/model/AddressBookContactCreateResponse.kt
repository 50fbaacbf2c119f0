/*
 * Serializable payload that holds one required contact identifier string.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressBookContactCreateResponse(
    val abContactId: String
)
