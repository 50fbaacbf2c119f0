package com.cymedor.android.common.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model of a Referral response
 */
@Serializable
data class Referral(
    @SerialName("user_id")
    var referringUserId: String? = null,
    @SerialName("fname")
    var referringFirstName: String? = null,
    @SerialName("lname")
    var referringLastName: String? = null,
    var viewed: Boolean = false
)
