/*
 * Shows Iterable embedded messages as cards in a row that scrolls sideways. MessageList makes one
 * card per message and reports the tapped position. The outer EmbeddedMessageCard decodes the
 * message payload into theme colors and images, wraps everything in a Card, and hands the drawing
 * to the ColumnScope overload of the same name. That overload lays out the media image, brand
 * mark, title, body and button label. showTextBlock wraps TitledCounterCard, which lowers a
 * one-line title's font size step by step until the title fits the available width.
 */
package app.torlenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import coil3.compose.AsyncImage
import com.cymedor.android.core_library.iterable.models.IterableImages
import com.iterable.iterableapi.EmbeddedMessageElementsButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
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
import media.ColorParser.parseColor as toColorOrNull
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.core_library.iterable.models.IterablePayload
import com.cymedor.android.core_library.iterable.models.iterablePayloadJson
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * TitledCounterCard takes no modifier, so the Box is what applies the caller's modifier. fontSize
 * defaults to the size already set in textStyle.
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
    // Only the first button is used. Whether it exists decides if the card is clickable, and its
    // title becomes the card's last line of text.
    val button = message.elements?.buttons?.firstOrNull()
    // A missing or unparsable payload falls back to an empty one
    val payload = message.payload?.toString()?.let { payloadString ->
        runCatching {
            iterablePayloadJson.decodeFromString(
                IterablePayload.serializer(),
                payloadString
            )
        }.getOrNull()
    } ?: IterablePayload()

    val images = payload.images

    // When there is no theme, or the parser yields null, the design system's default text color is
    // used. The background color below falls back the same way.
    val textColor = toColorOrNull(payload.theme?.textColor)
        ?: CymedorColor.TextDefault.color

    val backgroundColor = toColorOrNull(payload.theme?.backgroundColor)
        ?: CymedorColor.BackgroundPrimary.color

    // Setting contentColor lets content inside the card that has no color of its own inherit
    // textColor. The inner composable also passes textColor to each Text explicitly.
    val colors = CardDefaults.cardColors(
        containerColor = backgroundColor,
        contentColor = textColor,
    )

    // A message without a button gives a disabled card, so onClick is never called for it. The
    // four-argument call inside the Card's ColumnScope lambda resolves to the ColumnScope
    // extension, not back to this function.
    Card(onClick = onClick, modifier = modifier, enabled = button != null, colors = colors) {
        EmbeddedMessageCard(message, images, textColor, button)
    }
}

/**
 * spacing is a dp count held as a Float. The default of 16f puts 16.dp before the first card and
 * after the last one.
 */
@Composable
fun MessageList(list: List<IterableEmbeddedMessage>, onSelect: (Int) -> Unit, spacing: Float = 16f) {
    val state = rememberLazyListState()
    val currentPageState = remember { derivedStateOf { state.firstVisibleItemIndex } }
    val currentPage by currentPageState
    DisposableEffect(currentPage) {
        onDispose { }
    }
    // spacing sets only the horizontal padding. The gap between cards is fixed at 16.dp. The cards
    // scroll sideways, as the dashboard that holds them scrolls vertically.
    LazyRow(
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = spacing.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // onSelect receives the item's position in list, not an id. The caller has to look the
        // message up in the same list it passed in.
        itemsIndexed(list) { index, message ->
            EmbeddedMessageCard(message, Modifier, onClick = { onSelect(index) })
        }
    }
}

/**
 * The title on one line, at the largest size from fontSize down to minFontSize that fits the
 * width, with a soft shadow of the given radius.
 */
@Composable
fun TitledCounterCard(title: String, fontSize: TextUnit, minFontSize: TextUnit, radius: Float, textStyle: TextStyle) {
    BoxWithConstraints {
        val measurer = rememberTextMeasurer()
        // maxWidth is in pixels from the incoming constraints, which is the same unit as the
        // measured text width it is compared with.
        val maxWidth = constraints.maxWidth
        var size = fontSize.value
        // Measuring with empty Constraints() gives the title's natural one-line width, not a width
        // already clipped to maxWidth. Example: with fontSize 20.sp, minFontSize 10.sp and a title
        // that first fits at 17.sp, the loop measures at 20, 19, 18 and 17 and stops at 17.
        while (size > minFontSize.value &&
            measurer.measure(title, textStyle.copy(fontSize = size.sp), maxLines = 1, constraints = Constraints()).size.width > maxWidth
        ) size -= 1f
        // Stepping down by 1 can pass below the minimum. With fontSize 14.5.sp and minFontSize
        // 10.sp, the loop goes 14.5, 13.5, …, 10.5, 9.5 and then stops, and coerceAtLeast raises
        // the size back to 10. If the title is still too wide at that size, maxLines = 1 cuts it
        // off.
        Text(title, maxLines = 1, style = textStyle.copy(fontSize = size.coerceAtLeast(minFontSize.value).sp, shadow = Shadow(blurRadius = radius)))
    }
}

/**
 * A card's content: the message's media image over its brand mark, title, body (two lines at
 * most) and the first button's title.
 */
@Composable
fun ColumnScope.EmbeddedMessageCard(
    message: IterableEmbeddedMessage,
    images: IterableImages?,
    textColor: Color,
    button: EmbeddedMessageElementsButton?,
) {
    val elements = message.elements
    // The media image appears only when mediaURL is set. It is cropped to a 2:1 box with its top
    // corners rounded by 12.dp.
    elements?.mediaURL?.let {
        AsyncImage(it, elements.mediaUrlCaption, Modifier.fillMaxWidth().aspectRatio(2f).clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)), contentScale = ContentScale.Crop)
    }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The brand mark is given a null content description, so accessibility services pass over
        // it.
        images?.brandMark?.let { AsyncImage(it, null, Modifier.padding(bottom = 4.dp)) }
        elements?.title?.let { Text(it, color = textColor, style = MaterialTheme.typography.titleMedium) }
        // The body is cut off with an ellipsis after two lines, which keeps cards of similar
        // height in the row.
        elements?.body?.let { Text(it, color = textColor, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis) }
        // The button's title is shown only as text. The tap is handled by the whole card, not by a
        // separate button.
        button?.title?.let { Text(it, color = textColor, style = MaterialTheme.typography.labelLarge, maxLines = 1) }
    }
}
