package app.onboarding6

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The ship date fragment's content under the app theme; the progress step is capped at 8.
 */
@Composable
fun ShipDateScreenContent(
    isLoading: MutableState<Boolean>,
    onDateSelected: (Long) -> Unit,
    onEnd: () -> Unit,
    onBack: () -> Unit,
    totalProgressSteps: Int,
) {
    AppTheme(false) {
        RecruitShipDateScreen(
            isLoading.value, onDateSelected, onEnd, onBack,
            minOf(8, totalProgressSteps - 1), totalProgressSteps, false,
        )
    }
}
