/*
 * Serializable phone credentials. countryCode falls back to "1" when it is not supplied, but it
 * can still be set to null explicitly.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneAuth(
    val countryCode: String? = "1",
    val phoneNumber: String
)
