/*
 * Enum tying each dashboard content kind to an icon drawable ID and a label string ID, which lint
 * checks through the @DrawableRes and @StringRes annotations.
 */
package com.cymedor.android.features.home.letterDashboard.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cymedor.android.R

enum class DigestableContentType(
    @DrawableRes val imageRes: Int,
    @StringRes val textRes: Int
) {
    TorleNia(
        imageRes = R.drawable.ic_weekly_updates_dashboard,
        textRes = R.string.dsh_weekly_updates
    )
}
