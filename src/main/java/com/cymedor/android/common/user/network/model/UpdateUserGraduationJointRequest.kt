/*
 * Serializable request body pairing a joint id string with a requestedWeeksUtil Int;
 * kotlinx.serialization still encodes both private fields.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserGraduationJointRequest(
    private val gradJointId: String,
    private val requestedWeeksUtil: Int
)
