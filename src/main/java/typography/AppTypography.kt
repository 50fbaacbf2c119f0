package typography

import androidx.compose.ui.text.TextStyle
import app.typography.RubikTypography

/** Named text styles of the muster dashboards, taken from the app's Rubik typography. */
object AppTypography {
    val body: TextStyle get() = RubikTypography.typography.bodyMedium
    val sectionTitle: TextStyle get() = RubikTypography.typography.titleSmall
}
