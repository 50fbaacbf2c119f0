/*
 * Groups a neutral and an emphasis Compose color into one data class compared by value.
 */
package io.intercom.android.sdk.ui.theme

import androidx.compose.ui.graphics.Color

data class IntercomBorderColors(
    val neutral: Color,
    val emphasis: Color
)
