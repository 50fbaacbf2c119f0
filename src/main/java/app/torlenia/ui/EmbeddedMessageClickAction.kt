/*
 * Binds a click callback to one message, so calling this with no arguments passes that stored
 * message to onClick.
 */
package app.torlenia.ui

import com.iterable.iterableapi.IterableEmbeddedMessage

class EmbeddedMessageClickAction(
    val onClick: (IterableEmbeddedMessage?) -> Unit,
    private val message: IterableEmbeddedMessage?
) : Function0<Unit> {
    override fun invoke() {
        onClick(message)
    }
}
