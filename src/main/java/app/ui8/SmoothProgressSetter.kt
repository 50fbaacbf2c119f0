package app.ui8

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Effect body of SmoothProgress: moves the progress state to the target value. */
class SmoothProgressSetter(
    val target: Float,
    val progress: MutableState<Float>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The state jumps straight to the target, and readers recompose with the new value.
        progress.value = target
    }
}
