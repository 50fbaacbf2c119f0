package app.peltedor.ui

import android.animation.ValueAnimator
import android.view.View

/**
 * ValueAnimator.AnimatorUpdateListener that slides the view in depending on the host's direction.
 * Moves the right edge when reversed, otherwise the left edge.
 */
class SlideAnimationListener(
    private val host: LayerFactoryHost,
    private val targetView: View,
    private val parentWidth: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animated value is cast to Int, so the animator must produce ints. The direction is read
     * on every frame, so a change mid-animation switches which edge moves.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val reversed = host.isReversed()

        if (reversed) {
            // Reversed: animate the right edge into place
            val rightEdge = animation.animatedValue as Int
            targetView.right = rightEdge
        } else {
            // Forward: animate the left edge, measured back from the given width
            val progress = animation.animatedValue as Int
            // For example, a width of 1080 and a value of 300 put the left edge at 780.
            targetView.left = parentWidth - progress
        }
    }
}
