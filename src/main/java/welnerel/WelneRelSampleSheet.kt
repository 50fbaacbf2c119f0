/*
 * Builds a bottom-sheet preview that walks through what a letter contains, with sections that fade
 * and slide in one after another. PreviewCard hosts PreviewContent in AnimatedBottomSheet.
 * PreviewContent stacks headed text blocks, sample cards and a gift-card pager in a scrolling
 * column above a fixed action button. Every section is wrapped in RevealOnAppear, which gets a
 * delay that grows by 50 ms per section, plus the sheet's visible flag. GiftCardPager links a
 * HorizontalPager to a dot indicator and a caption through the pager's current page, and the two
 * top-level lists supply its images and captions by the same page index.
 */
package welnerel

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.AnimatedBottomSheet
import app.ui8.ButtonComponents
import kotlinx.coroutines.delay

/**
 * Pager images. PreviewContent uses this list's size as the page count, so each entry needs a
 * caption at the same index in amountLabels.
 */
val giftCardImageIds =
    listOf(
        R.drawable.letter_preview_gift_card_1,
        R.drawable.letter_preview_gift_card_2,
        R.drawable.letter_preview_gift_card_3,
        R.drawable.letter_preview_gift_card_4,
    )

/**
 * Captions looked up by page index. If this list is shorter than giftCardImageIds, reaching the
 * extra pages throws IndexOutOfBoundsException from amountLabels[it].
 */
val amountLabels =
    listOf("$25", "$50", "$100", "$250")

/**
 * Shows pageCount swipeable pages from content, then a dot indicator and a caption that both
 * follow the pager's current page. Label is invoked with that page index on recomposition, so
 * moving from page 0 to page 2 highlights the third dot and shows label(2) as the caption.
 */
@Composable
fun GiftCardPager(
    pageCount: Int,
    label: @Composable (Int) -> String,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit
) {
    // The pager state is the single source of the current page for both the indicator and the
    // caption below it.
    val pagerState = rememberPagerState(pageCount = { pageCount })
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { page ->
            content(page)
        }
        PageIndicator(
            count = pageCount,
            selected = pagerState.currentPage
        )
        Text(
            text = label(pagerState.currentPage),
            color = CymedorColor.Midnight80Adaptive.getColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Draws count circular 7 dp dots in a row, 6 dp apart. Only the dot whose index equals selected is
 * orange; the rest use the muted text color at 30% alpha. A count of zero draws nothing, and a
 * selected value outside 0 until count leaves every dot muted.
 */
@Composable
fun PageIndicator(
    count: Int,
    selected: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        repeat(count) { index ->
            val color =
                if (index == selected) CymedorColor.Orange400.getColor() else CymedorColor.Midnight80Adaptive.getColor().copy(alpha = 0.3f)
            Box(
                modifier =
                    Modifier
                        .size(7.dp)
                        .clip(CircleShape)
                        .background(color = color)
            )
        }
    }
}

/**
 * Header of the sheet: an email icon centered in a 72 dp circle filled with the primary color at
 * 10% alpha, then the title from titleRes and a fixed subtitle string, all centered.
 */
@Composable
fun IntroSection(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon in a tinted circle
        Box(
            modifier =
                Modifier
                    .size(72.dp)
                    .background(color = CymedorColor.PrimaryActive.getColor().copy(alpha = 0.1f), shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the texts.
            Icon(
                imageVector = Icons.Filled.Email,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = CymedorColor.PrimaryActive.getColor()
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title text
            Text(
                text = stringResource(titleRes),
                color = CymedorColor.TextDefault.getColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            // Subtitle text
            Text(
                text = stringResource(R.string.letter_preview_intro_subtitle),
                color = CymedorColor.Midnight80Adaptive.getColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Wraps PreviewContent in a full-size bottom sheet shown while expanded is true. Dismissing the
 * sheet itself calls onClick, while the bottom button calls onDismiss. onDismiss falls back to
 * onClick when not given, so by default both paths run the same callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewCard(
    expanded: Boolean,
    onClick: () -> Unit,
    @StringRes titleRes: Int = R.string.letter_preview_whats_in_your_letter,
    @StringRes buttonRes: Int = R.string.action_got_it,
    onDismiss: () -> Unit = onClick,
    visible: Boolean = true
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its full height with no
    // half-open stop.
    AnimatedBottomSheet(
        show = expanded,
        onDismiss = onClick,
        modifier = Modifier.fillMaxSize(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = CymedorColor.BackgroundSecondary.getColor()
    ) {
        // visible is passed on as enabled, which only steers the reveal animations; the button's
        // enabled state does not depend on it.
        PreviewContent(
            titleRes = titleRes,
            buttonRes = buttonRes,
            onButtonClick = onDismiss,
            enabled = visible
        )
    }
}

/**
 * Splits the height between a weighted scrolling column and a button area below it. weight(1f)
 * gives the list whatever space the button leaves, so the button stays in view however long the
 * list grows.
 */
@Composable
fun PreviewContent(
    @StringRes titleRes: Int,
    @StringRes buttonRes: Int,
    onButtonClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier =
        modifier
            .fillMaxSize()
    ) {
        // verticalScroll comes before padding, so the padding sits inside the scrolling content
        // and scrolls with it rather than framing the viewport.
        Column(
            modifier =
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each section fades in after the ones before it
            var revealIndex = 0
            // Each call reads and then increments revealIndex, so a section's delay is its call
            // position times 50 ms. The first section waits 0 ms, the third 100 ms, and the
            // sixteenth and last 750 ms. The counter is a plain local that restarts at 0 on every
            // recomposition of this column, so each section gets the same delay each time it is
            // redrawn.
            val reveal: @Composable (@Composable () -> Unit) -> Unit = { section ->
                RevealOnAppear(
                    delayMillis = revealIndex++ * 50,
                    visible = enabled,
                    content = section
                )
            }
            reveal { IntroSection(titleRes = titleRes) }
            reveal { TitleAndSubtitle(R.string.letter_preview_message_title, R.string.letter_preview_message_subtitle) }
            reveal { SampleLetterCard(primary = primarySample, secondary = secondarySample) }
            reveal { TitleAndSubtitle(R.string.letter_preview_photos_title, R.string.letter_preview_photos_subtitle) }
            reveal { TitleAndSubtitle(R.string.letter_preview_gift_cards_title, R.string.letter_preview_gift_cards_subtitle) }
            // The pager takes its page count from giftCardImageIds and its captions from
            // amountLabels, both read with the same page index.
            reveal {
                GiftCardPager(
                    pageCount = giftCardImageIds.size,
                    label = { amountLabels[it] }
                ) { page ->
                    Image(
                        painter = painterResource(giftCardImageIds[page]),
                        contentDescription = null
                    )
                }
            }
            reveal { TitleAndSubtitle(R.string.letter_preview_tracking_title, R.string.letter_preview_tracking_subtitle) }
            reveal { TitleAndSubtitle(R.string.letter_preview_replies_title, R.string.letter_preview_replies_subtitle) }
            reveal { SamplePhoto(sample = secondarySample) }
            reveal { TitleAndSubtitle(R.string.letter_preview_delivery_title, R.string.letter_preview_delivery_subtitle) }
            reveal { TitleAndSubtitle(R.string.letter_preview_envelope_title, R.string.letter_preview_envelope_subtitle) }
            reveal { TitleAndSubtitle(R.string.letter_preview_stamp_title, R.string.letter_preview_stamp_subtitle) }
            reveal { SampleLetterCard(primary = primarySample, secondary = secondarySample) }
            reveal { TitleAndSubtitle(R.string.letter_preview_reply_card_title, R.string.letter_preview_reply_card_subtitle) }
            reveal { SampleLetterCard(primary = primarySample, secondary = secondarySample) }
            reveal { TitleAndSubtitle(R.string.letter_preview_privacy_title, R.string.letter_preview_privacy_subtitle) }
        }

        // Button area pinned below the scrolling content
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(CymedorColor.BackgroundSecondary.getColor())
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // isEnabled is fixed to true, so the button can be pressed while sections are still
            // fading in.
            ButtonComponents.PrimaryButton(
                text = stringResource(buttonRes),
                testTag = "letter_preview_button",
                modifier = Modifier.fillMaxWidth(),
                isEnabled = true,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * When visible is true on first composition, fades content in from transparent and slides it up 20
 * dp over 450 ms, starting after delayMillis. When visible is false at that point, the content
 * starts fully shown with no animation.
 */
@Composable
fun RevealOnAppear(delayMillis: Int, visible: Boolean, content: @Composable () -> Unit) {
    // Starting at the negation of visible is what picks the case: true starts hidden and waits for
    // the effect, false starts shown.
    var localVisible = remember { mutableStateOf(!visible) }
    // Keyed on Unit, the effect runs once when the section enters composition. A later change of
    // visible neither restarts it nor hides the content again.
    LaunchedEffect(Unit) {
        if (visible) {
            delay(delayMillis.toLong())
            localVisible.value = true
        }
    }
    // Fade and slide use the same 450 ms tween and read the same flag, so they start and end
    // together.
    val alpha by animateFloatAsState(
        if (localVisible.value) 1f else 0f,
        animationSpec = tween(450),
        label = "letter-preview-reveal-alpha"
    )
    val offset by
    animateFloatAsState(
        if (localVisible.value) {
            0f
        } else {
            20f
        },
        animationSpec = tween(450),
        label = "letter-preview-reveal-offset"
    )

    // graphicsLayer changes only how the box is drawn, so a hidden section still takes its full
    // space and the list does not reflow as sections appear.
    Box(
        modifier =
            Modifier.graphicsLayer {
                // this.alpha names the layer property, which the local alpha value would otherwise
                // shadow.
                this.alpha = alpha
                // offset is in dp units. Converting it in the layer scope gives pixels for the
                // current density; for example, 20 dp is 40 px at density 2.
                translationY = offset.dp.toPx()
            }
    ) { content() }
}

/**
 * Section heading used throughout the sheet: a start-aligned title and subtitle 8 dp apart, with
 * 16 dp of space above to separate it from the previous section.
 */
@Composable
fun TitleAndSubtitle(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(titleRes),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(subtitleRes),
            color = CymedorColor.Midnight80Adaptive.getColor(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
