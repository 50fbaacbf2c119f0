/*
 * Builds an enter transition rather than an exit one: the incoming screen fades in over 300 ms
 * while sliding from the end side toward the start edge.
 */
package app.newsletter.checkout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
object ContentFadeOut : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Both parts last 300 ms, and the slide eases out with LinearOutSlowInEasing.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        fadeIn(animationSpec = tween(durationMillis = 300)) + scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start,
            animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)
        )
}
