/*
 * Holds three composable lambdas built once with fixed keys and tracked set to false, so every
 * caller reuses the same instances instead of allocating new lambdas on each recomposition.
 */
package app.checkout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object CartComposableSingletons {
    /**
     * The casts give each lambda its composable type; the footer is a BoxScope receiver lambda, so
     * it can only be called inside a Box.
     */
    val cartItemContent: @Composable () -> Unit = composableLambdaInstance(
        key = -1636798553,
        tracked = false,
        block = OrderCompleteLambda(0)
    ) as @Composable () -> Unit
    val cartTitleContent: @Composable () -> Unit = composableLambdaInstance(
        key = -1433154171,
        tracked = false,
        block = ErrorImagePlaceholder()
    ) as @Composable () -> Unit
    val cartFooterContent: @Composable BoxScope.() -> Unit = composableLambdaInstance(
        key = 535187387,
        tracked = false,
        block = LoadingImagePlaceholder()
    ) as @Composable BoxScope.() -> Unit
}
