/*
 * Serializable wrapper around one string, encoded under the key display.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class Display(
    val display: String
)
