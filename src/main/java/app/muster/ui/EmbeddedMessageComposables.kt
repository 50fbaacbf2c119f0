/*
 * Renders embedded messages as tappable cards, either one at a time or in a horizontal carousel.
 * EmbeddedMessageCard decodes the message payload JSON into an IterablePayload. It takes text and
 * background colors from the payload theme, falling back to design-system colors, and hands the
 * images and first button to EmbeddedMessageContent. MessageCarousel lays out one card per message
 * in a LazyRow and reports taps by list position. MessageText draws text with a chosen size, line
 * height and letter spacing.
 */
package app.muster.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import media.ColorParser.parseColor
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.core_library.iterable.models.IterablePayload
import com.cymedor.android.core_library.iterable.models.iterablePayloadJson
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * fontSize defaults to the style's own size, but lineHeight defaults to a fixed 10.sp whatever the
 * style says; letterSpacing arrives as a plain Float and is turned into sp, so 0.5f becomes
 * 0.5.sp.
 */
@Composable
fun MessageText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    fontSize: TextUnit = style.fontSize,
    lineHeight: TextUnit = 10.sp,
    letterSpacing: Float = 0.5f
) {
    BoxWithConstraints(modifier = modifier) {
        Text(
            text = text,
            style = style.copy(
                fontSize = fontSize,
                lineHeight = lineHeight,
                letterSpacing = letterSpacing.sp
            )
        )
    }
}

@Composable
fun EmbeddedMessageCard(
    message: IterableEmbeddedMessage,
    onAction: () -> Unit,
    modifier: Modifier
) {
    // buttons is null when the message has no elements, and singleButton is null when the list is
    // null or empty.
    val buttons = message.elements?.buttons
    val singleButton = buttons?.firstOrNull()

    // Falls back to an empty payload when the message has none or it cannot be parsed.
    val payload = message.payload
        ?.toString()
        ?.let { json ->
            runCatching {
                // Unknown keys are ignored, so a payload with extra fields still parses.
                iterablePayloadJson.decodeFromString(IterablePayload.serializer(), json)
            }.getOrNull()
        }
        ?: IterablePayload()

    val images = payload.images
    val theme = payload.theme
    // Whenever parseColor yields null, the design-system color is used instead.
    val textColor = parseColor(theme?.textColor) ?: CymedorColor.TextDefault.getColor()
    val backgroundColor = parseColor(theme?.backgroundColor) ?: CymedorColor.BackgroundPrimary.getColor()

    // The card is enabled only when the message has at least one button, so a message without
    // buttons shows a card that does not react to taps.
    Card(
        onClick = onAction,
        modifier = modifier,
        enabled = singleButton != null,
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
            contentColor = textColor
        ),
        content = {
            EmbeddedMessageContent(message, images, textColor, singleButton)
        }
    )
}

@Composable
fun MessageCarousel(
    messages: List<IterableEmbeddedMessage>,
    onMessageClick: (position: Int) -> Unit,
    horizontalPadding: Float
) {
    val listState = rememberLazyListState()

    // Wrapping derivedStateOf in remember keeps one derived state across recompositions, so
    // reading currentIndex.value makes this composable follow changes of the first visible index
    // rather than every scroll offset.
    val currentIndex = remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }

    DisposableEffect(currentIndex.value) {
        onDispose { }
    }

    // horizontalPadding is used directly as Dp, so 24f becomes 24.dp on each side, and cards sit
    // 16.dp apart.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = Dp(horizontalPadding)),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each card's lambda captures its own index, so tapping the third card calls
        // onMessageClick(2).
        items(messages.size) { index ->
            EmbeddedMessageCard(messages[index], { onMessageClick(index) }, Modifier)
        }
    }
}
