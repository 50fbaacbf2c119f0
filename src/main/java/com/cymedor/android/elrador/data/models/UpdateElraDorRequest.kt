/*
 * Serializable payload of squad details and the supportee's name and address; Address must itself
 * be serializable.
 */
package com.cymedor.android.elrador.data.models

import com.cymedor.android.common.address.model.Address
import kotlinx.serialization.Serializable

/**
 * supporteeTitle has a default, so decoding accepts input that omits it.
 */
@Serializable
data class UpdateElraDorRequest(
    val squadId: String,
    val squadName: String,
    val headerLargeUrl: String?,
    val headerSmallUrl: String?,
    val supporteeAddress: Address,
    val supporteeTitle: String? = "",
    val supporteeFirstName: String,
    val supporteeLastName: String,
    val supporteeFullName: String
)
