/*
 * Holds a decoded login response that bundles the user, auth, onboarding, verification and
 * optional referral data.
 */
package com.cymedor.android.common.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The referral value is read from the referring_user key, and newAccount falls back to null when
 * missing.
 */
@Serializable
data class AuthResponse(
    val user: User,
    val auth: Auth,
    val newAccount: Boolean? = null,
    val onboarding: Onboarding,
    val verification: Verification,
    @SerialName("referring_user")
    val referral: Referral?
)
