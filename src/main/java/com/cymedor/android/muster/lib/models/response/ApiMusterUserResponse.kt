/*
 * Decodes a user reply; id has no default, so JSON lacking it fails.
 */
package com.cymedor.android.muster.lib.models.response

import kotlinx.serialization.Serializable

@Serializable
data class ApiMusterUserResponse (
    val id: String
)
