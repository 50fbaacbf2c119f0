/*
 * Two composable lambdas with empty bodies, each made once with its own fixed key and tracking
 * turned off; JvmField lets Java callers read them as plain static fields.
 */
package app.datepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas that capture no state, created once and shared
@OptIn(ComposeCompilerApi::class)
object ComposableLambdaCache {
    @JvmField
    val FirstCachedLambda: ComposableLambda = composableLambdaInstance(637841385, false) { _: Composer, _: Int -> }

    @JvmField
    val SecondCachedLambda: ComposableLambda = composableLambdaInstance(-1827919574, false) { _: Composer, _: Int -> }
}
