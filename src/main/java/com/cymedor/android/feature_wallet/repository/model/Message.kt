/*
 * Serializable mutable record holding non-null body and from strings.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class Message(

    var body: String,
    var from: String

)
