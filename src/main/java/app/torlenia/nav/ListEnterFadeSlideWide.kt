/*
 * Provides the list destination's pop enter transition, shown when returning to the list: a 300 ms
 * fade-in with a slide in the End direction.
 */
package app.torlenia.nav

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Same as ListEnterFadeSlide, toward the end edge.
 */
object ListEnterFadeSlideWide : ( AnimatedContentTransitionScope<NavBackStackEntry> ) -> EnterTransition {
	/**
	 * The slide decelerates with LinearOutSlowInEasing, and the + operator runs it together with
	 * the fade.
	 */
	override fun invoke( scope : AnimatedContentTransitionScope<NavBackStackEntry> ) : EnterTransition = fadeIn( tween( 300 ) ) + scope.slideIntoContainer( AnimatedContentTransitionScope.SlideDirection.End, tween( 300, easing = LinearOutSlowInEasing ) )
}
