/*
 * Serializable wrapper holding a list of Contacts, which may be empty.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedContacts(
    val contacts: List<Contacts>
)
