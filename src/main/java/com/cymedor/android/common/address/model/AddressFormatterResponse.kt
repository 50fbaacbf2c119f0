/*
 * Serializable result of formatting an address: a completion flag plus an optional base ID,
 * address and form.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressFormatterResponse(
    val completed: Boolean,
    val baseId: String?,
    val address: Address?,
    val form: Form?
)
