/*
 * Serializable, mutable pair of source and id strings.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactResource(
    var source: String,
    var id: String
)
