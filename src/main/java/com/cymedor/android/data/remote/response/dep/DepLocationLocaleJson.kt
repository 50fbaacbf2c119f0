/*
 * Serializable locale entry, middle of the nesting: each holds its office records.
 */
package com.cymedor.android.data.remote.response.dep

import kotlinx.serialization.Serializable

@Serializable
data class DepLocationLocaleJson(
    val locale: String,
    val offices: List<DepLocationOfficeJson>
)
