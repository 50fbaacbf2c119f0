package app.accountdeletion

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutLinearInEasing

object ExitSlideToStart5VariantTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        // Fades out over 300 ms while sliding out toward the end edge. The + runs both together,
        // with the slide using FastOutLinearInEasing.
        return fadeOut(animationSpec = tween(300)) +
            scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, animationSpec = tween(300, easing = FastOutLinearInEasing))
    }
}
