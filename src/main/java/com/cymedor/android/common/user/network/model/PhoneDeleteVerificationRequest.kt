/*
 * Serializable payload holding a phone number, country code and verification code.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneDeleteVerificationRequest(
    val phoneNumber: String,
    val countryCode: String = "1",
    val verificationCode: String
)
