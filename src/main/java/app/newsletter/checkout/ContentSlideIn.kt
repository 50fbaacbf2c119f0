/*
 * Builds an exit transition for a navigation entry: the outgoing content fades out over 300 ms
 * while sliding out of the container toward the end edge.
 */
package app.newsletter.checkout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
/**
 * Differs from ContentSlideOut only by sliding toward the end edge instead of the start edge.
 */
object ContentSlideIn : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * FastOutLinearInEasing makes the slide speed up as it leaves, and + plays the fade and the
     * slide together.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        fadeOut(animationSpec = tween(durationMillis = 300)) + scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing)
        )
}
