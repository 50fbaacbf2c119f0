/*
 * Serializable pair of phone and email verification flags, both false when absent.
 */
package com.cymedor.android.common.login.model

import kotlinx.serialization.Serializable

@Serializable
data class Verification(
    val phoneVerified: Boolean = false,
    val emailVerified: Boolean = false
)
