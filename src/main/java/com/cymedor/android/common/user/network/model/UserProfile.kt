/*
 * Bundles a User with credit and letter counts and a phone-verification flag, and derives display
 * initials and a one-line string form.
 */
package com.cymedor.android.common.user.network.model

import com.cymedor.android.common.login.model.User
import kotlinx.serialization.Serializable

/**
 * This represents the entire user profile.
 */
@Serializable
data class UserProfile(
  val user: User,
  val creditCount: Int,
  val letterCount: Int,
  val isPhoneNumberVerified: Boolean,
) {
  /**
   * Takes the first char of firstName, then the first char of lastName or a space if lastName is
   * null, so ("Ann", null) gives "A "; an empty name makes first() throw.
   */
  val initials: String
    get() = "${user.firstName.first()}${user.lastName?.first() ?: ' '}"

  override fun toString(): String =
    "UserProfile{user=$user, creditCount=$creditCount, letterCount=$letterCount, isPhoneNumberVerified=$isPhoneNumberVerified}"
}
