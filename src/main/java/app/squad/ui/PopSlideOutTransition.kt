/*
 * Exit transition for a destination popped away. It fades out and slides toward the End side
 * together, both over 300 ms, so it is fully gone as the slide ends.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

object PopSlideOutTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return fadeOut(tween(300)) + scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300, easing = b0.f0_2.a))
    }
}
