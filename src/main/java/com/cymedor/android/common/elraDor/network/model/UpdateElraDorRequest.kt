/*
 * Holds a squad's id and name, optional header image URLs, and the supportee's address and names
 * as one serializable update request.
 */
package com.cymedor.android.common.elraDor.network.model

import com.cymedor.android.common.address.model.Address
import kotlinx.serialization.Serializable

/**
 * Only the header URLs and title accept null; the title alone may be omitted and then takes its
 * default.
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
    val supporteeFullName: String,
)
