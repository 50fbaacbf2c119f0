/*
 * Serializable form definition pairing an identifier and description with its ordered list of
 * fields.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
data class Form(
    val formId: String,
    val description: String,
    val fields: List<Field>
)
