/*
 * Turns an embedded message into a no-argument click callback that passes the message's metadata
 * ID to onMessageClick.
 */
package app.torlenia.ui

import com.iterable.iterableapi.IterableEmbeddedMessage

class EmbeddedMessageClickHandler(
    private val onMessageClick: (String) -> Unit,
    private val embeddedMessage: IterableEmbeddedMessage
) : () -> Unit {
    override fun invoke() {
        onMessageClick(embeddedMessage.metadata.messageId)
    }
}
