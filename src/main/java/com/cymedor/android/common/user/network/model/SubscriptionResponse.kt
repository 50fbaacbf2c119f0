/*
 * Serializable kotlinx.serialization models for a user's subscriptions. A missing list decodes as
 * empty and a missing status as false, while the address and recipient types mark which fields may
 * be absent.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The user's newsletter subscriptions, with whether the user has Cymedor Plus.
 */
@Serializable
data class SubscriptionResponse(
    val subscriptions: List<Subscription> = emptyList(),
    val cymedorPlusStatus: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun subscriptionListSerializer(): KSerializer<List<Subscription>> = ListSerializer(Subscription.serializer())
    }
}

/**
 * line1, city, state and zipcode have no default, so decoding fails when any of them is absent.
 */
@Serializable
data class SubscriptionAddress(
    val line1: String,
    val line2: String? = null,
    val city: String,
    val state: String,
    val zipcode: String,
    val country: String? = null,
)

@Serializable
data class SubscriptionRecipient(
    val type: String? = null,
    val addressBookContactId: String? = null,
)
