package app.torlenia.ui

import com.iterable.iterableapi.IterableEmbeddedMessage

/**
 * Reports the message's id when the effect leaves the composition.
 */
class EmbeddedMessageEffect(
    @JvmField val message: IterableEmbeddedMessage,
) : q1.s0_2 {
    /**
     * Runs once per removal, reading the id from the message held since creation.
     */
    override fun dispose() {
        cv.a_2.a(message.metadata.messageId)
    }
}
