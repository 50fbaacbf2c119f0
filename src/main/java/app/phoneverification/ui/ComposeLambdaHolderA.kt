/*
 * Holds one composable lambda that renders ContentLambdaOne.
 */
package app.phoneverification.ui

import androidx.compose.runtime.Composable

object ComposeLambdaHolderA {
    val composableLambda: @Composable () -> Unit = { ContentLambdaOne() }
}
