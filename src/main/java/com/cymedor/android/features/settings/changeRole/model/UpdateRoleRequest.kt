/*
 * Holds the single UserRole for a role update, and @Keep protects it from shrinking.
 */
package com.cymedor.android.features.settings.changeRole.model

import androidx.annotation.Keep
import com.cymedor.android.enums.military.UserRole

@Keep
data class UpdateRoleRequest(
    val role: UserRole
)
