/*
 * Wraps a decoded list of community fields found under the key "fields".
 */
package com.cymedor.android.community.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CommunityFieldsResponse(
  val fields: List<CommunityField>
)
