/*
 * Provides the detail destination's exit transition, used when another destination is pushed over
 * it: a 300 ms fade-out alongside a slide out toward Start.
 */
package app.torlenia.nav

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Mirrors the enter transition: a fade out and a slide out of the container.
 */
object DetailExitFadeSlide : ( AnimatedContentTransitionScope<NavBackStackEntry> ) -> ExitTransition {
	/**
	 * FastOutLinearInEasing accelerates the slide as it leaves, while the fade keeps tween's
	 * default curve.
	 */
	override fun invoke( scope : AnimatedContentTransitionScope<NavBackStackEntry> ) : ExitTransition = fadeOut( tween( 300 ) ) + scope.slideOutOfContainer( AnimatedContentTransitionScope.SlideDirection.Start, tween( 300, easing = FastOutLinearInEasing ) )
}
