/*
 * Serializable model holding a single allowCall flag, which has no default value.
 */
package com.cymedor.android.common.login.model

import kotlinx.serialization.Serializable

@Serializable
data class ResendSMS(
    val allowCall: Boolean
)
