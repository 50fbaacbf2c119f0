/*
 * When an animation starts, begins a 600 ms cross-fade of the transition drawable and makes the
 * host's image view visible. Only the start event is handled.
 */
package app.peltedor.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.TransitionDrawable
import android.view.View

class TransitionStartListener(val transition: TransitionDrawable, val host: ImageLayerView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?) {
        transition.startTransition(600)
        ImageLayerView.getImageView(host).setVisibility(View.VISIBLE)
    }

}
