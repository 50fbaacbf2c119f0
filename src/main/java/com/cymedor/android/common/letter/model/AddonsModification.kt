/*
 * Serializable payload that carries only an add-ons modification identifier.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
data class AddonsModification(
    val id: String,
)
