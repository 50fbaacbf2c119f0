/*
 * Builds the enter animation for navigation destinations: the incoming screen fades in and slides
 * in from the start edge, both over 300 ms, so the two effects finish together.
 */
package app.newsletter.checkout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

val EnterSlideSpec: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
  fadeIn(
    animationSpec = tween(durationMillis = 300)
  ) + slideIntoContainer(
    towards = AnimatedContentTransitionScope.SlideDirection.Start,
    animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
  )
}
