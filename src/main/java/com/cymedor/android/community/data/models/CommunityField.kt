/*
 * Describes one community input field; a missing type decodes as TEXT, and options may be null.
 */
package com.cymedor.android.community.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CommunityField(
  val key: String,
  val label: String,
  val type: CommunityFieldType = CommunityFieldType.TEXT,
  val required: Boolean,
  val options: List<String>? = null
)
