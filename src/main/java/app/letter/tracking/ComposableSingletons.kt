package app.letter.tracking

import app.compose.util.ComposableHost

/**
 * Composable lambdas of the letter tracking UI, created once.
 */
object ComposableSingletons {

    /**
     * Exposed as a plain static field, with no getter.
     */
    @JvmField
    val backArrowLambda = ComposableHost(-1005641181, BackArrowContent(), false)

    init {
        // Created but not kept in a field.
        ComposableHost(1995525789, BackgroundContent(), false)
    }
}
