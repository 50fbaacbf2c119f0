/*
 * Serializable pair of a source string and an id, both required.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class Resource(
    val source: String,
    val id: String
)
