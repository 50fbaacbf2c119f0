/*
 * Serializable activity feed entry with nullable fields, which can be converted to the older
 * ActivityFeed type.
 */
package com.cymedor.android.elrador.data.models

import com.cymedor.android.common.elraDor.model.ActivityFeed
import kotlinx.serialization.Serializable

@Serializable
data class ActivityFeedItem(
    val activityType: SquadActivityType?,
    val createdAt: String?,
    val icon: String?,
    val initiatedBy: Long?,
    val initiatedByName: String?,
    val description: String?,
    val plainTextDescription: String?,
    val plainTextDescriptionNoUser: String?
) {
    /**
     * Leaves type and time null and fills the other fields with empty strings and 0.
     */
    constructor() : this(null, null, "", 0L, "", "", "", "")

    /**
     * Nulls become "" or -1, a null activityType becomes the text "null", and
     * plainTextDescriptionNoUser is dropped.
     */
    fun asLegacyActivityFeed() = ActivityFeed(
        activityType.toString(),
        createdAt ?: "",
        icon ?: "",
        initiatedBy ?: -1L,
        initiatedByName ?: "",
        description ?: "",
        plainTextDescription ?: ""
    )
}
