/*
 * Decodes a JSON object's NEX, MCX and AAFES fields into three required booleans through
 * kotlinx.serialization.
 */
package com.cymedor.android.common.wallet.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecipientBranchAvailability(
    @SerialName("NEX") val nex: Boolean,
    @SerialName("MCX") val mcx: Boolean,
    @SerialName("AAFES") val aafes: Boolean,
)
