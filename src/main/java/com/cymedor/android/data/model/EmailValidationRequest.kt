/*
 * Serializable email-validation request body: the address, reCAPTCHA token and install parameters
 * are required, and every other field defaults to null.
 */
package com.cymedor.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailValidationRequest(
    val platform: String? = null,
    val emailAddress: String,
    val recaptchaToken: String,
    val verificationCode: String? = null,
    val musterInviteCode: String? = null,
    val referralCode: String? = null,
    val installParams: InstallParam
)
