/*
 * Serializable flag telling whether onboarding is required.
 */
package com.cymedor.android.common.login.model

import kotlinx.serialization.Serializable

@Serializable
data class Onboarding(
        val required: Boolean
)
