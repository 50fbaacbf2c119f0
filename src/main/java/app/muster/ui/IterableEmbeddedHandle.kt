/*
 * Pauses the impression recorded for the held embedded message's ID when the Compose effect that
 * returned this handle is disposed.
 */
package app.muster.ui

import androidx.compose.runtime.DisposableEffectResult
import com.iterable.iterableapi.IterableEmbeddedMessage
import app.iterable.IterableImpressions

class IterableEmbeddedHandle(
    val message: IterableEmbeddedMessage
): DisposableEffectResult {
    override fun dispose() {
        IterableImpressions.pauseImpression(message.metadata.messageId)
    }
}
