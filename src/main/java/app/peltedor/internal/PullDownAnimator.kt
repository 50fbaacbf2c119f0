package app.peltedor.internal

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

internal class PullDownAnimator(
    private val receiver: StoryLayerPresenter
) : () -> Unit {
    override fun invoke() {
        // Signals the pull-down before the animation begins.
        receiver.onPullDown.invoke(true)
        // Shrinks to nothing toward the bottom centre of the receiver over 200 ms.
        val fadeAnimation = ScaleAnimation(
            1f, 0f, // Start and end values for the X axis scaling
            1f, 0f, // Start and end values for the Y axis scaling
            Animation.ABSOLUTE, (receiver.width / 2).toFloat(), // Pivot point of X scaling
            Animation.ABSOLUTE, receiver.height.toFloat() // Pivot point of Y scaling
        )
        fadeAnimation.setAnimationListener(
            PullDownAnimationListener(receiver)
        )
        fadeAnimation.duration = 200
        receiver.startAnimation(fadeAnimation)
    }
}
