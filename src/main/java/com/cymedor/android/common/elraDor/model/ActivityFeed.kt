/*
 * Holds one activity entry as an immutable value, encodable by kotlinx.serialization and passable
 * between Android components as a Parcelable.
 */
package com.cymedor.android.common.elraDor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ActivityFeed(
    val activityType: String,
    val createdAt: String,
    val icon: String,
    val initiatedBy: Long,
    val initiatedByName: String,
    val description: String,
    val plainTextDescription: String
) : Parcelable
