/*
 * Holds one gift card's id, sponsor, value, fee and total as nullable strings, serializable and
 * parcelable.
 */
package com.cymedor.android.common.letter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only total is mutable and defaults to null, so it can be set after construction.
 */
@Serializable
@Parcelize
data class GiftCard(
    val id: String?,
    val sponsor: String?,
    val value: String?,
    val fee: String?,
    var total: String? = null
) : Parcelable
