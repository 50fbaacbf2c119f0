/*
 * Mutable, serializable name-value pair for one field's entry; either part may stay null.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
data class FieldInput(
    var name: String? = null,
    var value: String? = null
)
