/*
 * Animator listener that acts only when an animation starts, calling D0 and then A0 on the given
 * layer; end, cancel and repeat callbacks do nothing.
 */
package app.peltedor.internal

import android.animation.Animator
import com.fentavio.peltedor.storylypresenter.a_2

internal class AnimationStartListener(val layer: a_2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
        layer.D0()
        layer.A0()
    }

    override fun onAnimationEnd(animation: Animator?) {
        // Noop
    }

    override fun onAnimationCancel(animation: Animator?) {
        // Noop
    }

    override fun onAnimationRepeat(animation: Animator?) {
        // Noop
    }
}
