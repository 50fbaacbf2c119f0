package com.cymedor.android.features.home.letterDashboard.models

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.serialization.Serializable

/**
 * Both CymedorColor fields must themselves be serializable, or this class won't compile.
 */
@Serializable
data class ProductStatus(
    val drawable: Int,
    val iconColor: CymedorColor,
    val progress: Int,
    val progressMax: Int,
    val progressColor: CymedorColor,
    val statusText: String,
)
