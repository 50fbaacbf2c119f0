/*
 * Pairs an optional recipient user id with a first name and an address.
 */
package com.cymedor.android.data.remote.request

import com.cymedor.android.model.Address

data class AddonsRequest(
    val recipientUserId: String?,
    val firstName: String,
    val address: Address
)
