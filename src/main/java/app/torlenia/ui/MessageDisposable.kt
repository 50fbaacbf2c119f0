/*
 * Dispose pauses the impression under the message's id when the effect that returned this result
 * is disposed.
 */
package app.torlenia.ui

import androidx.compose.runtime.DisposableEffectResult
import com.iterable.iterableapi.IterableEmbeddedMessage
import app.iterable.IterableImpressions

class MessageDisposable(val message: IterableEmbeddedMessage) : DisposableEffectResult {
    override fun dispose() {
        IterableImpressions.pauseImpression(message.metadata.messageId)
    }
}
