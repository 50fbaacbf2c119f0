/*
 * Enter transition for a destination shown again on pop. It fades in and slides toward the End
 * side together, both over 300 ms, so the two finish at the same moment.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object PopSlideInTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(tween(300)) + scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300, easing = b0.f0_2.b))
    }
}
