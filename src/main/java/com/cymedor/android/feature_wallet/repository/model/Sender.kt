package com.cymedor.android.feature_wallet.repository.model

/**
 * email is var, so changing it changes equals and hashCode; don't mutate it inside hash-based
 * collections.
 */
data class Sender(
    var email: String
)
