/*
 * Serializable office record, the innermost level, pairing an office name with depShortCode.
 */
package com.cymedor.android.data.remote.response.dep

import kotlinx.serialization.Serializable

@Serializable
data class DepLocationOfficeJson(
    val office: String,
    val depShortCode: String
)
