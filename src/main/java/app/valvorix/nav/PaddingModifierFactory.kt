package app.valvorix.nav

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Enter transition: fades in while sliding into the container towards the start edge.
 */
object PaddingModifierFactory : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(
        targetState0: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        // Fade and slide both last 300 ms so they end together.
        return fadeIn(
            tween(300)
        ) + targetState0.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start,
            tween(300, easing = LinearOutSlowInEasing)
        )
    }
}
