/*
 * Serializable request body that wraps optional AuthBranch install parameters, which may be null.
 */
package com.cymedor.android.common.login.model.network

import kotlinx.serialization.Serializable

@Serializable
data class InstallParamsRequest(
  val installParams: AuthBranch?
)
