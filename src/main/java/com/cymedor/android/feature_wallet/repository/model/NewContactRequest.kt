/*
 * Serializable body for creating a contact, where id stays null unless the caller sets one.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class NewContactRequest(
    var firstName: String,
    var lastName: String,
    var fullName: String,
    var address: NewContactAddress,
    var id: String? = null
)
