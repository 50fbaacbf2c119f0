/*
 * Serializable order option that carries only the chosen valueOptionId.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class Options(
    var valueOptionId: String,
)
