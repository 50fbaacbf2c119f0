package app.onboarding.recipient

import androidx.compose.runtime.Composable

/**
 * An object holding cached composable lambdas.
 */
object ComposableLambdas {
    /**
     * A composable block cached as a lambda to avoid runtime recreation overhead.
     */
    val cachedLambda: @Composable (() -> Unit) = SnackBarContent()

    /**
     * A second composable block cached as a lambda.
     */
    val secondaryCachedLambda: @Composable (() -> Unit) = SecondaryContent()
}
