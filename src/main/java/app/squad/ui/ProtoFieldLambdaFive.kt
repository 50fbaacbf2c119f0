/*
 * Enter transition that fades content in over 300 ms while it slides in toward the End direction
 * for 300 ms, using the easing b0.f0_2.a.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

internal object ProtoFieldLambdaFive : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    override fun invoke(v: AnimatedContentTransitionScope<*>): EnterTransition =
        fadeIn(tween(300))
            .plus(v.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300, easing = b0.f0_2.a)))
}
