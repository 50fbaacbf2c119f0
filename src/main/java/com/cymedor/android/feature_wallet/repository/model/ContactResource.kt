package com.cymedor.android.feature_wallet.repository.model

/**
 * Fields are vars, so hashCode changes whenever either one is reassigned.
 */
data class ContactResource(
    var source: String,
    var id: String
)
