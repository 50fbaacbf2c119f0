/*
 * Community membership states, each read and written as the snake_case string named in its
 * SerialName annotation.
 */
package com.cymedor.android.community.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CommunityMemberStatus {
  @SerialName("not_joined")
  NOT_JOINED,

  @SerialName("invited")
  INVITED,

  @SerialName("member")
  MEMBER,

  @SerialName("member_missing_data")
  MEMBER_MISSING_DATA
}
