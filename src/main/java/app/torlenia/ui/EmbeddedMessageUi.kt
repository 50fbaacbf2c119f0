package app.torlenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.toColorOrNull
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.core_library.iterable.models.IterablePayload
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.serialization.json.Json

/**
 * The caller's modifier goes on the wrapping Box, not the card. fontSize defaults to the style's
 * own size, and minFontSize defaults to 10.sp.
 */
@Composable
fun showTextBlock(
    title: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    fontSize: TextUnit = textStyle.fontSize,
    minFontSize: TextUnit = 10.sp,
    radius: Float = 0.5f
) {
    Box(modifier = modifier) {
        TitledCounterCard(
            title = title,
            fontSize = fontSize,
            minFontSize = minFontSize,
            radius = radius,
            textStyle = textStyle,
        )
    }
}

@Composable
fun EmbeddedMessageCard(message: IterableEmbeddedMessage, modifier: Modifier, onClick: () -> Unit) {
    // Only the first button is used. With no buttons, the card below is disabled.
    val button = message.elements?.buttons?.firstOrNull()
    // A missing or unparsable payload falls back to an empty one
    val embeddedMessage = message.payload?.toString()?.let { payloadString ->
        runCatching {
            Json.decodeFromString(
                IterablePayload.serializer(),
                payloadString
            )
        }.getOrNull()
    } ?: IterablePayload()

    val imageUrl = embeddedMessage.images

    // A theme color that is missing or not parseable falls back to the design-system default.
    val textColor = toColorOrNull(embeddedMessage.theme?.textColor)
        ?: CymedorColor.TextDefault.color

    val backgroundColor = toColorOrNull(embeddedMessage.theme?.backgroundColor)
        ?: CymedorColor.BackgroundPrimary.color

    val colors = CardDefaults.cardColors(
        containerColor = backgroundColor,
        contentColor = textColor,
    )

    // The card is clickable only when the message has at least one button.
    Card(onClick = onClick, modifier = modifier, enabled = button != null, colors = colors) {
        // The four arguments resolve to another overload, not a recursive call to this one.
        EmbeddedMessageCard(message, imageUrl, textColor, button)
    }
}

@Composable
fun MessageList(list: List<IterableEmbeddedMessage>, onSelect: (Int) -> Unit, spacing: Float = 16f) {
    val state = rememberLazyListState()
    // derivedStateOf updates only when the first visible index changes, not on every scroll pixel.
    val currentPageState = remember { derivedStateOf { state.firstVisibleItemIndex } }
    val currentPage by currentPageState
    DisposableEffect(currentPage) {
        onDispose { }
    }
    // spacing sets only the horizontal padding. The gap between cards is fixed at 16.dp.
    LazyColumn(
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = spacing.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // onSelect receives the item's position in list.
        itemsIndexed(list) { index, message ->
            EmbeddedMessageCard(message, Modifier, onClick = { onSelect(index) })
        }
    }
}
