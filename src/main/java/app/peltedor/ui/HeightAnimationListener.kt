package app.peltedor.ui

import android.animation.ValueAnimator
import android.view.View

/**
 * ValueAnimator update listener that animates the layout height of [view].
 */
class HeightAnimationListener(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The value must be an Int, and the view must already have layoutParams. requestLayout
        // makes the new height take effect.
        val newHeight = animator.animatedValue as Int
        val params = view.layoutParams
        params.height = newHeight
        view.requestLayout()
    }
}
