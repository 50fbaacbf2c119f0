/*
 * Data for one info row: string and drawable resource ids plus the colour InfoItem uses for the
 * icon tint and its backdrop.
 */
package app.onboarding.finish

import androidx.compose.ui.graphics.Color

data class FinishScreenInfo(
    val title: Int,
    val message: Int,
    val image: Int,
    val color: Color
)
