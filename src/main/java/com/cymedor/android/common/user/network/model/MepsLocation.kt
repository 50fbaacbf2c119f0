/*
 * Location id and name, decodable from JSON and parcelable into Android bundles.
 */
package com.cymedor.android.common.user.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MepsLocation(
    val id: Long,
    val name: String,
) : Parcelable
