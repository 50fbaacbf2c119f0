/*
 * Serializable wrapper holding one branch field of install parameters, which may be null.
 */
package com.cymedor.android.common.login.model.network

import kotlinx.serialization.Serializable

@Serializable
data class AuthBranch(
    val branch: BranchInstallParams?
)
