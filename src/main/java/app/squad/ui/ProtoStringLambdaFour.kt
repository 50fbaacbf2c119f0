/*
 * Exit transition that fades content out over 300 ms while it slides out toward the Start
 * direction for 300 ms, using the easing b0.f0_2.b.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object ProtoStringLambdaFour : Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    override fun invoke(v: AnimatedContentTransitionScope<*>): ExitTransition =
        fadeOut(tween(300))
            .plus(v.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300, easing = b0.f0_2.b)))
}
