/*
 * Holds decoded community bases and an optional, nullable suggested base.
 */
package com.cymedor.android.community.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CommunityBasesResponse(
  val bases: List<CommunityBase>,
  val suggestedBase: CommunityBase?
)
