/*
 * Serializable account-deletion body holding three optional auth objects, each null by default.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

/**
 * Fields left at their null default are omitted from JSON unless encodeDefaults is enabled.
 */
@Serializable
data class UserAccountDeleteRequest(
        val socialAuth: SocialAuth? = null,
        val emailAuth: EmailAuth? = null,
        val phoneAuth: PhoneAuth? = null,
)
