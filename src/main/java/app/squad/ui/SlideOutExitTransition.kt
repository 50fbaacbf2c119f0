/*
 * Exit transition for a destination covered by a new one. It fades out and slides toward the Start
 * side together, both lasting 300 ms, matching the enter timing.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

object SlideOutExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return fadeOut(tween(300)) + scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300, easing = b0.f0_2.a))
    }
}
