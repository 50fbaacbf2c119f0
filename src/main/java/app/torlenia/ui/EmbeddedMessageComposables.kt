/*
 * Shows embedded messages as themed cards in a horizontal lazy row and ties an effect to the
 * scroll position. showEmbeddedMessageList keeps the list state and derives the first visible
 * index. It runs a DisposableEffect keyed on that index and on the messages. Each item goes
 * through showEmbeddedMessageCard, which decodes the payload, resolves theme colors with design
 * system fallbacks and passes them to EmbeddedMessageContent.
 */
package app.torlenia.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import media.ColorParser.parseColor as parseColorOrNull
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.core_library.iterable.models.IterablePayload
import com.cymedor.android.core_library.iterable.models.iterablePayloadJson
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.iterable.IterableImpressions

object EmbeddedMessageComposables {

    /**
     * Compose calls dispose when the effect that returned this result restarts on a key change or
     * leaves composition. Dispose then pauses the impression for this message's id.
     */
    class EmbeddedMessageDisposable(val message: IterableEmbeddedMessage) : DisposableEffectResult {
        override fun dispose() {
            IterableImpressions.pauseImpression(message.metadata.messageId)
        }
    }

    /**
     * Renders a single embedded message as a card, using the colors, images and sponsored flag
     * from the message payload. The card is only enabled if the message has a button.
     */
    @Composable
    fun showEmbeddedMessageCard(
        message: IterableEmbeddedMessage,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        // This sets Card enabled, so a message with no buttons gives a disabled card whose onClick
        // never fires.
        val hasButton = message.elements?.buttons?.firstOrNull() != null
        // The payload is turned into JSON text and decoded. A null payload, or any exception while
        // decoding, falls back to a default IterablePayload, so the card still renders.
        val payload = message.payload?.toString()?.let { json ->
            runCatching {
                iterablePayloadJson.decodeFromString(IterablePayload.serializer(), json)
            }.getOrNull()
        } ?: IterablePayload()

        val isSponsored = payload.isSponsored
        val images = payload.images
        val theme = payload.theme

        // Each color falls back on its own. A payload that sets only backgroundColor keeps the
        // default text and button colors.
        val resolvedTextColor = parseColorOrNull(theme?.textColor) ?: CymedorColor.TextDefault.getColor()
        val resolvedBackground = parseColorOrNull(theme?.backgroundColor) ?: CymedorColor.BackgroundPrimary.getColor()
        val resolvedButtonText = parseColorOrNull(theme?.buttonTextColor) ?: CymedorColor.ColorButtonLink.getColor()
        val resolvedButtonBg = parseColorOrNull(theme?.buttonBackgroundColor) ?: CymedorColor.BackgroundSecondary.getColor()

        // Height is width divided by 3.2, so a 320dp wide card is 100dp tall.
        Card(
            onClick = onClick,
            modifier = modifier.aspectRatio(3.2f),
            enabled = hasButton,
            colors = CardDefaults.cardColors(
                containerColor = resolvedBackground,
                contentColor = resolvedTextColor
            )
        ) {
            // Builds the content object and invokes it at once. The button background is passed as
            // buttonColor and the button text color as accentColor.
            EmbeddedMessageContent(
                message = message,
                textColor = resolvedTextColor,
                sponsored = isSponsored,
                buttonColor = resolvedButtonBg,
                accentColor = resolvedButtonText,
                images = images,
            )()
        }
    }

    /**
     * Renders the embedded messages in a horizontal list. The visibility effect is restarted
     * whenever the first visible item changes.
     */
    @Composable
    fun showEmbeddedMessageList(
        messages: List<IterableEmbeddedMessage>,
        onMessageClick: (IterableEmbeddedMessage) -> Unit,
    ) {
        // Reading the derived value recomposes this function only when the first visible index
        // changes, not on every scroll offset. The state object itself also goes to
        // EmbeddedMessageItemLambda.
        val lazyListState = rememberLazyListState()
        val firstVisibleIndexState = remember {
            derivedStateOf { lazyListState.firstVisibleItemIndex }
        }
        val firstVisibleIndex = firstVisibleIndexState.value

        // Keyed on firstVisibleIndex and messages, so a new messages list also restarts the
        // effect. Each restart disposes the previous result first.
        DisposableEffect(
            firstVisibleIndex,
            messages,
            effect = remember(messages) { EmbeddedMessageItemLambda(messages, firstVisibleIndexState) },
        )

        LazyRow(
            state = lazyListState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(
                horizontal = 16.dp,
            ),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
        ) {
            // A single message fills the row's width. With two or more messages, each card takes
            // 95 percent of it, for example 380dp of a 400dp row.
            items(messages) { message ->
                showEmbeddedMessageCard(
                    message = message,
                    modifier = Modifier.fillParentMaxWidth(
                        if (messages.size == 1) 1f else 0.95f
                    ),
                    onClick = { onMessageClick(message) },
                )
            }
        }
    }
}
