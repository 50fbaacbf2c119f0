/*
 * Says whether a slot can be subscribed to, with a reason code and any existing subscription id.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SlotAvailability(
    val canSubscribe: Boolean = false,
    val reason: String? = null,
    val existingSubscriptionId: Long? = null
) {
    /**
     * With all defaults, canSubscribe is false, so an empty instance counts as unavailable.
     */
    fun isUnavailable() = !canSubscribe

    companion object {
        const val REASON_ACTIVE_SUBSCRIPTION = "ACTIVE_SUBSCRIPTION_EXISTS"
        const val REASON_PAUSED_SUBSCRIPTION = "PAUSED_SUBSCRIPTION_EXISTS"
        const val REASON_PAUSED_BY_USER = "PAUSED_BY_USER_SUBSCRIPTION_EXISTS"
    }
}
