/*
 * Serializable form submission that pairs a form identifier with an array of field inputs.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
data class FormInput(
    var formId: String,
    var input: Array<FieldInput>
)
