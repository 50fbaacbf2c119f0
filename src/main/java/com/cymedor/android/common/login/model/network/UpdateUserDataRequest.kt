/*
 * Serializable body for updating user profile fields; email and password default to null.
 */
package com.cymedor.android.common.login.model.network

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserDataRequest(
  val firstName: String?,
  val lastName: String?,
  val email: String? = null,
  val password: String? = null
)
