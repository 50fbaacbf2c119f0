/*
 * When an earlier animation ends, plays a 200 ms decelerating follow-up on view. Its scale in both
 * axes goes from the current value back to 1. At the same time, a 0 to 1 driver feeds
 * ColorAnimationListener with the border and fill colors of the controller's peltedorLayer and
 * with the view's background. Repeat, cancel and start events are ignored.
 */
package app.peltedor.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator

internal class PopAnimatorListener(
    private val controller: AnimationController,
    private val view: View,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        with(controller) {
            val fillColor = peltedorLayer.fill().color
            val borderColor = peltedorLayer.border().color
            // as? gives null, rather than throwing, when the background is missing or is not a
            // GradientDrawable.
            val backgroundDrawable = view.background as? GradientDrawable
            AnimatorSet().apply {
                interpolator = DecelerateInterpolator()
                // The set passes this duration and its interpolator on to all three child
                // animators, so they run in step.
                duration = 200L
                playTogether(
                    ValueAnimator.ofFloat(0f, 1f)?.apply {
                        addUpdateListener(
                            ColorAnimationListener(
                                ArgbEvaluator(),
                                borderColor,
                                fillColor,
                                backgroundDrawable
                            )
                        )
                    },
                    ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, 1f),
                    ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, 1f),
                )
            }.start()
        }
    }

    override fun onAnimationCancel(animation: Animator?) = Unit
    override fun onAnimationStart(animation: Animator?) = Unit
}
