/*
 * Serializable request body that wraps a single string under the key value.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserAttributeRequest(val value: String)
