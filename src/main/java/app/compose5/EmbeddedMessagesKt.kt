/*
 * Renders a vertical, lazily built list of embedded messages as clickable cards, each colored from
 * a theme decoded out of the message's JSON payload. MessageList hands each message to
 * MessageCard. MessageCard parses the payload, resolves four colors with design-system fallbacks
 * and passes them to EmbeddedMessageContent. A DisposableEffect keyed on the first visible index
 * returns a MessageLifecycleEffect. When that index changes or the list leaves composition, the
 * effect pauses the impression of the message that was first visible.
 */
package app.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.core_library.iterable.models.IterablePayload
import com.cymedor.android.core_library.iterable.models.iterablePayloadJson
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import media.ColorParser

@Composable
fun MessageCard(
    modifier: Modifier,
    message: IterableEmbeddedMessage,
    action: () -> Unit
) {
    // Only the first button counts, and whether it exists decides if the card can be clicked.
    val button = message.elements?.buttons?.firstOrNull()
    // A null payload or JSON that fails to decode yields a default IterablePayload, so the theme
    // may be null and every color then falls back.
    val payload = message.payload?.toString()?.let {
        runCatching {
            iterablePayloadJson.decodeFromString(IterablePayload.serializer(), it)
        }.getOrNull()
    } ?: IterablePayload()

    val theme = payload.theme

    // Each color uses the parsed theme value when parseColor returns non-null, otherwise the
    // matching design-system color.
    val textColor = ColorParser.parseColor(theme?.textColor) ?: CymedorColor.TextDefault.color
    val backroundColor = ColorParser.parseColor(theme?.backgroundColor) ?: CymedorColor.BackgroundPrimary.color
    val buttonTextColor = ColorParser.parseColor(theme?.buttonTextColor) ?: CymedorColor.ColorButtonLink.color
    val buttonBackgroundColor = ColorParser.parseColor(theme?.buttonBackgroundColor) ?: CymedorColor.BackgroundSecondary.color

    // With no button the card is disabled, so action never fires; aspectRatio(3f) makes the height
    // a third of the width.
    Card(
        onClick = action,
        modifier = modifier
            .aspectRatio(3f),
        enabled = button != null,
        colors = CardDefaults.cardColors(
            containerColor = backroundColor,
            contentColor = textColor,
        )
    ) {
        with(message) {
            EmbeddedMessageContent(this, textColor, buttonBackgroundColor, buttonTextColor)
        }
    }
}

/**
 * Composable function to display a list of messages.
 * @param messages List of messages to display.
 * @param action Callback to handle message actions.
 */
@Composable
fun MessageList(
    messages: List<IterableEmbeddedMessage>,
    action: (IterableEmbeddedMessage) -> Unit
) {

    val listState = rememberLazyListState()
    // derivedStateOf makes readers react only when the index itself changes, not on every scroll
    // offset.
    val firstVisibleItemIndex by remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }

    // Ends the impression of the first visible message when it changes or leaves the composition
    DisposableEffect(firstVisibleItemIndex) {
        // An index outside the list, as with an empty list, gives a no-op disposal.
        val message = messages.getOrNull(firstVisibleItemIndex) ?: return@DisposableEffect onDispose { }
        // The returned object is this effect's disposal, bound to the message that was first
        // visible when the effect started.
        MessageLifecycleEffect(message)
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp, 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A lone message fills the full width; with two or more, each card takes 95% of the parent
        // width.
        items(messages) { message ->
            MessageCard(
                message = message,
                modifier = Modifier.fillParentMaxWidth(
                    if (messages.size == 1) 1f else .95f,
                ),
                action = { action.invoke(message) }
            )
        }
    }
}
