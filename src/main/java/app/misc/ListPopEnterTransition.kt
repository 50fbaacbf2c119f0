/*
 * Brings the list screen back when a screen above it is popped, with a 300 ms fade-in played
 * alongside a 300 ms slide.
 */
package app.misc

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal object ListPopEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Direction End mirrors the push, so in a left-to-right layout the list slides back from the
     * left while LinearOutSlowInEasing slows it.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        fadeIn(animationSpec = tween(300)) + scope.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(300, easing = LinearOutSlowInEasing)
        )
}
