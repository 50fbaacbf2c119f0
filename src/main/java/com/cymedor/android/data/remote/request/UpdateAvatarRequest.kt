/*
 * Carries a single avatar string as an update request body.
 */
package com.cymedor.android.data.remote.request

data class UpdateAvatarRequest(
    val avatarS: String
)
