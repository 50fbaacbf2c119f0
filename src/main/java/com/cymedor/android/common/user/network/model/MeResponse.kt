/*
 * Holds the decoded user-profile payload: user, verification and onboarding data plus optional
 * auth, location and hash.
 */
package com.cymedor.android.common.user.network.model

import com.cymedor.android.common.login.model.Auth
import com.cymedor.android.common.login.model.Onboarding
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.login.model.Verification
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * auth defaults to null, so it may be omitted from the JSON.
 */
@Serializable
data class MeResponse(
    val user: User,
    val auth: Auth? = null,
    @SerialName("intercom_hash") val intercomHash: String?,
    val verification: Verification,
    val onboarding: Onboarding,
    val depLocation: UserDepLocation?,
)
