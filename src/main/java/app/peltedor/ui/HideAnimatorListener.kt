/*
 * Finishes a hide animation on a LayerPanel: when the animator ends, it marks the panel hidden,
 * enables both buttons again, takes the wrapper out of layout, adds distance to its translationY
 * and then calls onHidden.
 */
package app.peltedor.ui

import android.animation.Animator
import android.view.View

internal class HideAnimatorListener(
    private val view: LayerPanel,
    private val distance: Float,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        view.isHidden = true
        view.primaryButton.isEnabled = true
        view.secondaryButton.isEnabled = true
        view.wrapper.visibility = View.GONE
        view.wrapper.translationY += distance
        view.onHidden()
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
