/*
 * Disables the panel's close button as soon as an animation starts; the other callbacks do
 * nothing, so nothing here re-enables it.
 */
package app.peltedor.ui

import android.animation.Animator

class DisableOnStartListener(private val view: LayerPanel) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        view.getCloseButton().isEnabled = false
    }
}
