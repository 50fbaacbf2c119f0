/*
 * Kinds of letter recipient, each able to give its name lowercased.
 */
package com.cymedor.android.common.letter.model

enum class RecipientType {
  NONE,
  SEARCH,
  NEW,
  KIN,
  FAVORITE;

  /**
   * FAVORITE gives "favorite", and lowercase() does not depend on the device locale.
   */
  fun getNameToLower(): String {
    return name.lowercase()
  }
}
