/*
 * Serializable description of one form field; by default it is optional, with no hint or options
 * and a maximumLength of zero.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
data class Field(
    val name: String,
    val hint: String? = null,
    val dataType: DataType,
    val required: Boolean = false,
    val maximumLength: Int = 0,
    val options: List<Option>? = null
)
