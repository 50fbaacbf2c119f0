/*
 * Serializable holder for a single required message string.
 */
package com.cymedor.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationResponse(val message: String)
