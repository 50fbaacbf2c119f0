/*
 * Builds a navigation enter transition: a 300 ms fade-in played together with a 300 ms slide into
 * the container toward its start edge. The slide uses LinearOutSlowInEasing, so it slows down as
 * it finishes. Its function type matches a NavHost enterTransition lambda.
 */
package community

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object LayoutSpec : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(tween(300)) + scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start,
            tween(300, easing = LinearOutSlowInEasing)
        )
    }
}
