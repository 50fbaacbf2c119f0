/*
 * Serializable user search request carrying a required term and a nullable role.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
data class UserSearchRequest(val role: String?, val term: String)
