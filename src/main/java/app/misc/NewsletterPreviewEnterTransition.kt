/*
 * Gives the newsletter preview its forward entry animation, which is a 300 ms fade-in run together
 * with a 300 ms slide.
 */
package app.misc

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal object NewsletterPreviewEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Start brings the preview in from the right in a left-to-right layout, and
     * LinearOutSlowInEasing lets it decelerate into place.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        fadeIn(animationSpec = tween(300)) + scope.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Start,
            animationSpec = tween(300, easing = LinearOutSlowInEasing)
        )
}
