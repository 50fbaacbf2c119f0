/*
 * Gives the detail screen its forward entry animation, which is a 300 ms fade-in and a 300 ms
 * slide running together.
 */
package app.misc

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal object DetailEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * SlideDirection.Start moves content toward the start edge, so in a left-to-right layout it
     * arrives from the right. LinearOutSlowInEasing slows it as it settles.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        fadeIn(animationSpec = tween(300)) + scope.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Start,
            animationSpec = tween(300, easing = LinearOutSlowInEasing)
        )
}
