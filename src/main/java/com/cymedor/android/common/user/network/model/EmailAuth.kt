/*
 * Serializable email and password pair, encoded as one object by kotlinx.serialization.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailAuth(
    val email: String,
    val password: String
)
