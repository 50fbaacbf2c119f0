/*
 * Serializable request body with a recipient's first name and address, plus optional squad, user
 * and contact identifiers.
 */
package com.cymedor.android.common.letter.model

import com.cymedor.android.common.address.model.Address
import kotlinx.serialization.Serializable

@Serializable
data class AddonsRequest(
    val squadID: String? = null,
    val recipientUserId: String?,
    val firstName: String,
    val address: Address,
    val abContactId: String?,
)
