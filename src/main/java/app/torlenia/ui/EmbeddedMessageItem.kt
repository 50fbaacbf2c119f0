/*
 * Draws the embedded message at a lazy list index as an alert banner with its title and body.
 * Clicks go to two remembered handler objects, and the item width depends on the size of list.
 */
package app.torlenia.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.iterable.iterableapi.IterableEmbeddedMessage
import java.util.ArrayList

/**
 * Item content of a lazy list that shows embedded messages as alert banners.
 */
class EmbeddedMessageItem(
    val messages: ArrayList<IterableEmbeddedMessage>,
    val onMessageClick: (IterableEmbeddedMessage) -> Unit,
    val onButtonClick: (IterableEmbeddedMessage) -> Unit,
    val list: ArrayList<*>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // The index must be within messages, or this lookup throws.
        val message = messages[index]
        // A missing elements object, title or body becomes an empty string.
        val title = message.elements?.title.orEmpty()
        val body = message.elements?.body.orEmpty()
        // This is an empty string when a first button exists and null otherwise. Only whether it
        // is null matters.
        val buttonLabel = message.elements?.buttons?.firstOrNull()?.let { "" }
        showAlertBanner(
            title = title,
            body = body,
            showActionButton = buttonLabel != null,
            onNotificationClick = remember(onMessageClick, message) {
                // Keyed on the callback and the message, so the handler is rebuilt only when
                // either one changes.
                EmbeddedMessageClickAction(onMessageClick, message)
            },
            onActionButton = remember(onButtonClick, message) {
                EmbeddedMessageClickHandler(onButtonClick, message)
            },
            modifier = with(item) {
                // Width comes from list.size, not messages.size.
                Modifier.fillParentMaxWidth(if (list.size == 1) 1f else 0.95f).animateItem()
            },
        )
    }
}
