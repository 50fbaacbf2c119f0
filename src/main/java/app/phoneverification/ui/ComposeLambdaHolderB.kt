/*
 * Holds one composable lambda that gets ContentLambdaTwo's result and invokes it with the current
 * composer.
 */
package app.phoneverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object ComposeLambdaHolderB {
    val composableLambda: @Composable () -> Unit = { ContentLambdaTwo()(currentComposer, 0) }
}
