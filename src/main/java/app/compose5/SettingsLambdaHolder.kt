/*
 * Holds one keyed, untracked composable lambda whose body draws nothing.
 */
package app.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SettingsLambdaHolder {
    val content = composableLambdaInstance(
        -370285702,
        false,
        { _: Composer, _: Int -> }
    )
}
