/*
 * Reacts only to an animation ending, by calling AnimationController.finish with the held
 * controller and true; the repeat, cancel and start callbacks do nothing.
 */
package app.peltedor.ui

import android.animation.Animator

/** Notifies the controller once the animation has ended. */
class AnimationEndListener(
    val controller: AnimationController
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        AnimationController.finish(controller, true)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
