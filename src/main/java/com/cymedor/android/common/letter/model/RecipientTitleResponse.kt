/*
 * Serializable recipient title, with an optional military branch that defaults to null.
 */
package com.cymedor.android.common.letter.model

import com.cymedor.android.common.login.model.MilitaryBranch
import kotlinx.serialization.Serializable

@Serializable
data class RecipientTitleResponse(
  var title: String,
  val branchId: MilitaryBranch? = null
)
