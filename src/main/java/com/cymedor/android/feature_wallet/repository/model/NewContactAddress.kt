/*
 * Serializable mutable postal address for a new contact; all fields are non-null strings except
 * country.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class NewContactAddress(
    var name: String,
    var line1: String,
    var line2: String,
    var city: String,
    var state: String,
    var zipcode: String,
    var country: String?
)
