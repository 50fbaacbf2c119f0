/*
 * Serializable request body for a squad's contact id, name and optional header URLs.
 */
package com.cymedor.android.common.elraDor.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateElraDorRequest(
    val abContactId: String,
    val squadName: String,
    val headerLargeUrl: String?,
    val headerSmallUrl: String?
)
