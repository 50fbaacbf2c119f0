package com.cymedor.android.feature_wallet.repository.model

/**
 * Properties are var, so mutating one changes equals and hashCode results.
 */
data class Message(

    var body: String,
    var from: String

)
