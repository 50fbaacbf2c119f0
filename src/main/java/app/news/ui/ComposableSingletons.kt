/*
 * Keeps one composable lambda instance, built from ComposableSingletonsLambda, as a shared static
 * field.
 */
package app.news.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    @JvmField
    val composable: ComposableLambda = composableLambdaInstance(-890788648, false, ComposableSingletonsLambda())
}
