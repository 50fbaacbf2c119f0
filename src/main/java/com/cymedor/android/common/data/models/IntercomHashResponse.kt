/*
 * Maps the JSON key intercom_hash to a single required string property.
 */
package com.cymedor.android.common.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntercomHashResponse (
    @SerialName("intercom_hash")
    val intercomHash: String)
