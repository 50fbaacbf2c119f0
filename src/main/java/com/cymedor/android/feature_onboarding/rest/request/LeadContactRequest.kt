/*
 * Serializable request body for a lead contact: email and phone lists plus lead type, relationship
 * and name strings.
 */
package com.cymedor.android.feature_onboarding.rest.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LeadContactRequest(
    val emailAddresses: List<String>,
    val leadType: String,
    val phoneNumbers: List<String>,
    val relationship: String,
    val name: String
)
