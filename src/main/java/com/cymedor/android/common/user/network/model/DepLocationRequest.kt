/*
 * Serializable request body holding one short code string for kotlinx.serialization.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DepLocationRequest(
    val depsShortCode: String
)
