/*
 * Animates the detail screen out when another destination is pushed over it, with a 300 ms
 * fade-out alongside a 300 ms slide.
 */
package app.misc

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

internal object DetailExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * The slide heads toward Start, the same direction the enter transitions use.
     * FastOutLinearInEasing speeds the content up as it leaves the container.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        fadeOut(animationSpec = tween(300)) + scope.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Start,
            animationSpec = tween(300, easing = FastOutLinearInEasing)
        )
}
