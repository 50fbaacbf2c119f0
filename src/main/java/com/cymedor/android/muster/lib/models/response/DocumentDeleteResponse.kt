/*
 * Serializable holder of an optional code, message and description, each defaulting to null.
 */
package com.cymedor.android.muster.lib.models.response

import kotlinx.serialization.Serializable

@Serializable
data class DocumentDeleteResponse(
    val code: Int? = null,
    val message: String? = null,
    val description: String? = null
) {
}
