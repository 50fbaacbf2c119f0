/*
 * Wraps one embedded message as an effect result whose disposal pauses impression tracking for
 * that message's id.
 */
package app.compose5

import androidx.compose.runtime.DisposableEffectResult
import app.iterable.IterableImpressions
import com.iterable.iterableapi.IterableEmbeddedMessage

class MessageLifecycleEffect(
    private val message: IterableEmbeddedMessage
) : DisposableEffectResult {
    override fun dispose() {
        IterableImpressions.pauseImpression(
            message.metadata.messageId
        )
    }
}
