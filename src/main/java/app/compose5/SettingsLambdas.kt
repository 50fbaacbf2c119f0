/*
 * Holds one composable lambda named for avatar images; its body is empty and draws nothing.
 */
package app.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SettingsLambdas {
    val avatarImageContent = composableLambdaInstance(
        1448000213,
        false,
        { _: Composer, _: Int -> }
    )
}
