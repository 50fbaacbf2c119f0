/*
 * Produces the exit animation for a back stack entry that is leaving: it fades the entry out and
 * pushes it toward the end edge, which is the right side in a left-to-right layout.
 */
package app.newsletter.checkout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
/**
 * Identical to ContentSlideInWide and ContentSlideIn; it slides toward the end edge.
 */
object ContentSlideInAlt : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * The fade and the slide share the 300 ms duration and start together, so they also end
     * together.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        fadeOut(animationSpec = tween(durationMillis = 300)) + scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing)
        )
}
