/*
 * Serializable body with an email address, a nullable recaptcha token and platform.
 */
package com.cymedor.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationRequest(
    val emailAddress: String,
    val recaptchaToken: String?,
    val platform: String? = null,
)
