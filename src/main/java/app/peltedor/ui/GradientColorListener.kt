package app.peltedor.ui

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

/**
 * Animator update listener that sets a color on a [GradientDrawable].
 */
class GradientColorListener(
    private val drawable: GradientDrawable?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A null drawable makes every frame a no-op. The animated value must be an Int color.
        val target = drawable ?: return
        val color = animation.animatedValue as Int
        target.setColor(color)
    }
}
