/*
 * Serializable roles held by ElraDorUser.role, encoded by constant name.
 */
package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

@Serializable
enum class ElraDorRoles {
    ADMIN,
    MEMBER
}
