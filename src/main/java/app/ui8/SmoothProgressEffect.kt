package app.ui8

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Effect body of SmoothProgressBar: publishes the latest target progress to the bar's state.
internal fun smoothProgressUpdate(
    progress: Float,
    progressState: MutableState<Float>,
): suspend CoroutineScope.() -> Unit = {
    progressState.value = progress
}
