/*
 * Enter transition for a newly opened destination. It fades in and slides toward the Start side
 * together, both lasting 300 ms, the mirror of the pop entry.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object SlideInEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(tween(300)) + scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300, easing = b0.f0_2.b))
    }
}
