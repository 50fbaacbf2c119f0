package pullrefresh

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps indicator position, pull distance, threshold and refreshing offset in Compose state, so
 * anything reading them recomposes when they change.
 */
class PullRefreshState(
    internal val scope: CoroutineScope,
    private val animationSpec: MutableState<AnimationSpec<Float>>,
    refreshingOffset: Float,
    threshold: Float,
) {
    // Pulled distance scaled down so the indicator moves slower than the gesture
    private val adjustedDistancePulledState = derivedStateOf { distancePulled * 0.5f }
    internal var _refreshing by mutableStateOf(false)
    internal var _position by mutableStateOf(0f)
    internal var distancePulled by mutableStateOf(0f)
    internal var _threshold by mutableStateOf(threshold)
    internal var _refreshingOffset by mutableStateOf(refreshingOffset)
    /**
     * Every indicator animation runs under this mutex. A new mutate call cancels a running one of
     * equal or lower priority, so only the latest target keeps animating.
     */
    internal val mutex = MutatorMutex()

    val adjustedDistancePulled: Float get() = adjustedDistancePulledState.value

    /**
     * The pull gesture threshold necessary to trigger a refresh.
     */
    val threshold: Float get() = _threshold

    /**
     * The current position of the indicator.
     */
    val position: Float get() = _position

    /**
     * Whether the refresh action is in process.
     */
    val refreshing: Boolean get() = _refreshing

    /**
     * Animates the indicator from its current position to [offset].
     */
    internal fun animateIndicatorTo(offset: Float) {
        // Launched in scope, so callers return at once and position changes frame by frame.
        scope.launch {
            mutex.mutate(MutatePriority.Default) {
                // Starting from the current position lets an interrupted animation carry on from
                // where it stopped instead of jumping.
                animate(initialValue = position, targetValue = offset, animationSpec = animationSpec.value) { value, _ ->
                    _position = value
                }
            }
        }
    }
}
