/*
 * Builds SelectRecipient's entry animation for forward navigation: the screen fades in while
 * moving from the end side toward the start edge, in the same direction as the screen it covers.
 */
package app.newsletter.checkout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * Enter transition: fades in while sliding toward the start edge, using LinearOutSlowInEasing. Both parts last
 * 300 ms and play together.
 */
object SelectRecipientExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    val fadeSpec: FiniteAnimationSpec<Float> = tween(durationMillis = 300)
    val fade = fadeIn(animationSpec = fadeSpec)
    // LinearOutSlowInEasing moves fast at first and slows near the end, so the screen settles
    // gently into place.
    val slide = scope.slideIntoContainer(
      AnimatedContentTransitionScope.SlideDirection.Start,
      animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)
    )
    return fade + slide
  }
}
