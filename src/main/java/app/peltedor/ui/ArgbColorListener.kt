/*
 * Recolors a GradientDrawable on each animator frame by blending fromColor toward toColor with the
 * ArgbEvaluator; a null drawable turns every update into a no-op.
 */
package app.peltedor.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

/**
 * Animator update listener that interpolates between two ARGB colors on a [GradientDrawable].
 */
class ArgbColorListener(
    private val argbEvaluator: ArgbEvaluator,
    private val fromColor: Int,
    private val toColor: Int,
    private val drawable: GradientDrawable?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only the fraction is read, so the animator's own values are ignored; 0 gives fromColor
        // and 1 gives toColor.
        val progress = animation.animatedFraction
        val color = argbEvaluator.evaluate(progress, fromColor, toColor) as Int
        drawable?.setColor(color)
    }
}
