/*
 * Serializable pairing of deletion details with a list of authentication id strings.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UserAccountInfo(
  val deleteInfo: DeleteInfo,
  val authIds: List<String>
)
