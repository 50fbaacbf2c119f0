/*
 * Builds an enter transition for a navigation back stack entry: the incoming content fades in
 * while sliding toward the end edge, both over 300 ms, so they finish together.
 */
package app.newsletter.checkout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
/**
 * Identical to ContentFadeOutWide; it slides toward the end edge where ContentFadeIn slides toward the start.
 */
object ContentFadeInWide : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * The + runs both effects at once, and LinearOutSlowInEasing makes the slide slow down as it
     * settles into place.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        fadeIn(animationSpec = tween(durationMillis = 300)) + scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)
        )
}
