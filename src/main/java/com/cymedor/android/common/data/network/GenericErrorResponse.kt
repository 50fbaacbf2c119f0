/*
 * Reads an optional message from an error body; it may be null.
 */
package com.cymedor.android.common.data.network

import kotlinx.serialization.Serializable

@Serializable
data class GenericErrorResponse (
    val message: String?
)
