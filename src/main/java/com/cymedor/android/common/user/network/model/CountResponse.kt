/*
 * Serializable holder for one integer decoded from the JSON key "count"; the key is required
 * because the field has no default.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountResponse(@SerialName("count") val count: Int)
