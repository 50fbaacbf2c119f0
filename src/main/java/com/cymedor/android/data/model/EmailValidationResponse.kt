/*
 * Serializable email-validation reply; a missing message decodes as null and a missing newAccount
 * decodes as false.
 */
package com.cymedor.android.data.model

import com.cymedor.android.common.login.model.Auth
import kotlinx.serialization.Serializable

@Serializable
data class EmailValidationResponse(
    val message: String? = null,
    val auth: Auth?,
    val user: User?,
    val newAccount: Boolean = false
)
