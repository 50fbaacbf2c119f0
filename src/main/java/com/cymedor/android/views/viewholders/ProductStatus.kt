package com.cymedor.android.views.viewholders

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized under the name of the status nested in ActivityItemViewHolder
@Serializable
@SerialName("com.cymedor.android.views.viewholders.ActivityItemViewHolder.ProductStatus")
internal data class ProductStatus(
    @DrawableRes val drawable: Int,
    @ColorInt val iconColor: Int,
    val progress: Int,
    val progressMax: Int,
    @ColorInt val progressColor: Int,
    val statusText: String,
)
