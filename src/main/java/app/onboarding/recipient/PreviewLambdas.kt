package app.onboarding.recipient

import androidx.compose.runtime.Composable

/**
 * An object holding a cached composable lambda.
 */
object PreviewLambdas {
    /**
     * A composable block cached as a lambda to avoid runtime recreation overhead.
     */
    val cachedLambda: @Composable (() -> Unit) = StopTriggerButtonContent(3)
}
