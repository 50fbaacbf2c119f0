/*
 * Gives SelectRecipient its pop-exit animation: when it is popped off the back stack, it fades out
 * and slides toward the end edge, uncovering the screen beneath.
 */
package app.newsletter.checkout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * Exit transition: fades out while sliding toward the end edge, using FastOutLinearInEasing. Both parts last
 * 300 ms and play together.
 */
object SelectRecipientPopEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
    val fadeSpec: FiniteAnimationSpec<Float> = tween(durationMillis = 300)
    val fade = fadeOut(animationSpec = fadeSpec)
    val slide = scope.slideOutOfContainer(
      AnimatedContentTransitionScope.SlideDirection.End,
      animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing)
    )
    // Returning the sum gives one ExitTransition, so the navigation host treats the fade and the
    // slide as a single exit for this destination.
    return fade + slide
  }
}
