/*
 * Field input kinds, serialized as the lowercase JSON strings "text" and "dropdown".
 */
package com.cymedor.android.community.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CommunityFieldType {
  @SerialName("text")
  TEXT,

  @SerialName("dropdown")
  DROPDOWN
}
