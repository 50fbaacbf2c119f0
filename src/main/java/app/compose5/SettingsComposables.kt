package app.compose5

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
     * Content for NotificationsHeader. Its body emits nothing.
     */
    val notificationsContent = composableLambdaInstance(
        421381153,
        false,
        { _: Composer, _: Int -> }
    )
}
