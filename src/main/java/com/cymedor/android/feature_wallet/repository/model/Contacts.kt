/*
 * Serializable contact record with a Resource reference, three name fields and an optional
 * Address.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class Contacts(
    val contactResource: Resource,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val address: Address?
)
