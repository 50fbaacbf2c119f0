/*
 * Serializable sender with one email, declared var so it can be reassigned.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class Sender(
    var email: String
)
