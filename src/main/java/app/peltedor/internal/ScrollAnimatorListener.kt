/*
 * Turns an animated absolute Int value into relative horizontal scrolls on the layer. The shared
 * IntRef remembers the last value already applied.
 */
package app.peltedor.internal

import android.animation.ValueAnimator
import com.fentavio.peltedor.storylypresenter.a_2
import kotlin.jvm.internal.Ref

internal class ScrollAnimatorListener(
    private val iteratorRef: Ref.IntRef,
    private val layer: a_2
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // Steps of zero are skipped. Going from 40 to 55 scrolls the layer by 15 and sets the ref
        // to 55.
        if (value - iteratorRef.element != 0) {
            val leftScrollValue = animation.animatedValue as Int - iteratorRef.element
            layer.scrollBy(leftScrollValue, 0)
            iteratorRef.element = animation.animatedValue as Int
        }
    }
}
