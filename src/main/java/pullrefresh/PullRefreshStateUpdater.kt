/*
 * Copies the latest refreshing flag, threshold and refreshing offset into a PullRefreshState on
 * each call; the FloatRef boxes are read at call time, and the threshold is copied every time.
 */
package pullrefresh

import kotlin.jvm.internal.Ref

class PullRefreshStateUpdater(
    private val state: PullRefreshState,
    private val refreshing: Boolean,
    private val threshold: Ref.FloatRef,
    private val refreshingOffset: Ref.FloatRef,
) : () -> Unit {
    override fun invoke() {
        if (state.refreshing != refreshing) {
            state._refreshing = refreshing
            // Clears any leftover pull so the next gesture starts from zero before the indicator
            // animates to its resting spot.
            state.distancePulled = 0f
            state.animateIndicatorTo(if (refreshing) state._refreshingOffset else 0f)
        }
        state._threshold = threshold.element
        val newRefreshingOffset = refreshingOffset.element
        if (state._refreshingOffset != newRefreshingOffset) {
            // A changed offset during a refresh moves the indicator to the new resting position
            state._refreshingOffset = newRefreshingOffset
            if (state.refreshing) {
                state.animateIndicatorTo(newRefreshingOffset)
            }
        }
    }
}
