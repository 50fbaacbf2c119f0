package app.newsletter.addons

import androidx.annotation.StringRes

/**
 * Represents a single step in a journey.
 *
 * @property titleRes The string resource ID for the step's title.
 * @property textRes The string resource ID for the step's text.
 */
data class JourneyStep(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
)
