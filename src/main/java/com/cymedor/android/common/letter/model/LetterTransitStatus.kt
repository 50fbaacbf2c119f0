/*
 * Serializable set of delivery stages for a letter, plus an UNKNOWN value.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
enum class LetterTransitStatus {
  INFO_RECEIVED,
  IN_TRANSIT,
  OUT_FOR_DELIVERY,
  DELIVERED,
  UNKNOWN
}
