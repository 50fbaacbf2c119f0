/*
 * Response holding two nested maps from string keys to SlotAvailability.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterAvailabilityResponse(
    val availability: Map<String, Map<String, SlotAvailability>> = emptyMap(),
    val connectedUserAvailability: Map<String, Map<String, SlotAvailability>> = emptyMap(),
)
