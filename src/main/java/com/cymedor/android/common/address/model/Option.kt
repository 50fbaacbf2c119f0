/*
 * Serializable name and value pair; decoding may omit either field.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    val name: String = "",
    val value: String = ""
) {
}
