/*
 * Request body with one role field; @Keep stops shrinking from renaming it.
 */
package com.cymedor.android.features.rolewizard

import androidx.annotation.Keep

@Keep
data class UpdateRoleRequest(val role: String)
