package app.inbox

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambda instances shared by the inbox UI.
 */
internal object SharedComposables {
    /**
     * Built once when this object is first used, then shared.
     */
    val cachedContent = composableLambdaInstance(-382742809, false, LetterImageContent())
}
