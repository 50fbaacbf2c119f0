package app.accountdeletion

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.LinearOutSlowInEasing

object EnterSlideFromStart4Transition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        // Fades in over 300 ms while sliding in toward the start edge. The + runs both together,
        // with the slide using LinearOutSlowInEasing.
        return fadeIn(animationSpec = tween(300)) +
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(300, easing = LinearOutSlowInEasing))
    }
}
