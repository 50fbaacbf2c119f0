/*
 * Holds two empty composable lambda instances built like those in PreviewComposables, plus an
 * empty ColumnScope content block.
 */
package app.compose5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SettingsComposables {

    val firstContent = composableLambdaInstance(
        1880569599,
        false,
        { _: Composer, _: Int -> }
    )

    val secondContent = composableLambdaInstance(
        -1906642942,
        false,
        { _: Composer, _: Int -> }
    )

    /**
     * NotificationsHeader passes this as its section content, so that section gets no body of its
     * own.
     */
    val notificationsContent: @Composable ColumnScope.() -> Unit = {}
}
