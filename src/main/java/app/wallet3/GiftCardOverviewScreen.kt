/*
 * Builds the gift card overview screen in Jetpack Compose: an app bar with back and wallet
 * actions, a scrolling column with a header, an endlessly looping carousel of gift card images and
 * a caption, and a send button pinned over the bottom of that column. GiftCardOverviewSurface
 * paints the secondary background and passes its three callbacks and its flag to
 * GiftCardsScaffold. GiftCardsScaffold routes them to the app bar, the send button and the
 * carousel. The carousel keeps its position in a remembered pager state. When auto scroll is on, a
 * coroutine advances that state, and it runs only while the lifecycle is resumed.
 */
package app.wallet3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CardGiftcard
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.coroutines.delay
import app.ui8.ButtonComponents
import app.ui8.ThemedComponents
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.outlined.Wallet
import app.typography.ColorPalette

/**
 * Sets the carousel order. Pages map onto this list by page modulo its size, so adding a drawable
 * here lengthens the cycle with no other change.
 */
internal val giftCardImages = listOf(
    R.drawable.gift_card_1,
    R.drawable.gift_card_2,
    R.drawable.gift_card_3,
    R.drawable.gift_card_4,
)

/**
 * The bottom call to action is a short gradient strip above an opaque panel that holds one
 * secondary button calling onCta. The caller positions it through modifier.
 */
@Composable
internal fun SendGiftCardWithLetter(
    onCta: () -> Unit,
    modifier: Modifier,
) {
    // Read once so the gradient's end color and the panel behind the button match exactly, leaving
    // no seam between them.
    val bgSecondary = CymedorColor.BackgroundSecondary.getColor()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fades the content above into the button area
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        bgSecondary
                    )
                )
            )
        )
        // This panel is opaque, so content scrolled beneath it is hidden, while the strip above
        // only partly covers that content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(bgSecondary, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            contentAlignment = Alignment.TopStart) {
            val text = stringResource(R.string.send_gift_card_with_letter)
            ButtonComponents.SecondaryButton(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                onClick = onCta,
            )
        }
    }
}

/**
 * Shows giftCardImages in a horizontal pager with a practically unlimited page count, so swiping
 * in either direction does not reach an end within normal use. autoScroll adds a timed advance.
 */
@Composable
internal fun GiftCardCarousel(autoScroll: Boolean) {
    // Start near the middle of a huge page range, on the first image, so the carousel can loop
    val start = remember {
        // With four images, mid is 1073741823 and mid % 4 is 3, so start is 1073741820, a multiple
        // of 4, which maps to image index 0. remember keeps this value from being recomputed on
        // recomposition.
        val mid = Int.MAX_VALUE / 2
        mid - (mid % giftCardImages.size)
    }
    // Pages run from 0 until Int.MAX_VALUE, so the last valid page index is Int.MAX_VALUE - 1.
    val pagerState =
        rememberPagerState(
            initialPage = start,
            pageCount = { Int.MAX_VALUE }
        )

    // The effect exists only while autoScroll is true. Switching autoScroll to false removes the
    // effect from composition and cancels the loop.
    if (autoScroll) {
        val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle
        androidx.compose.runtime.LaunchedEffect(pagerState, lifecycleOwner) {
            // The block is cancelled when the lifecycle drops below RESUMED and restarted on each
            // resume. The loop therefore does not run in the background, and after every return it
            // waits a full 3000 ms before the first advance.
            lifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
                val holdMs = 3000L
                delay(holdMs)
                while (true) {
                    // The next index is capped at the last valid page so the scroll target stays
                    // in range. Reaching that cap from start would take about a billion advances.
                    val nextIndex = (pagerState.currentPage + 1).coerceAtMost(Int.MAX_VALUE - 1)
                    pagerState.animateScrollToPage(nextIndex)
                    delay(holdMs)
                }
            }
        }
    }

    // Each page index is reduced modulo the list size to pick its image. The 32 dp side padding
    // leaves the neighbouring cards partly visible at the edges.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(230.dp),
        contentPadding = PaddingValues(horizontal = 32.dp),
        pageContent = { page ->
            Image(
                painter = painterResource(giftCardImages[page % giftCardImages.size]),
                contentDescription = null
            )
        }
    )
}

/**
 * A centered caption in the caption color, shown below the carousel.
 */
@Composable
internal fun GiftCardSubHeader() {
    val text = stringResource(R.string.gift_card_sub_header_details)
    val typo = MaterialTheme.typography.bodyMedium
    val color = CymedorColor.TextCaption.getColor()
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        color = color,
        textAlign = TextAlign.Center,
        style = typo
    )
}

/**
 * The top block is a 72 dp circle holding a 32 dp gift icon, followed by a bold headline and a
 * subline, all centered.
 */
@Composable
internal fun GiftCardOverviewHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle is filled with the icon's tint at 10% alpha, which gives a light tone of the
        // same color behind the icon.
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(
                    color = ColorPalette.paletteColor02.copy(alpha = 0.1f),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Outlined.CardGiftcard,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = ColorPalette.paletteColor02
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val headerText = stringResource(R.string.gift_cards_header)
            val headerTypo = MaterialTheme.typography.headlineSmall

            Text(
                text = headerText,
                color = CymedorColor.TextDefault.getColor(),
                textAlign = TextAlign.Center,
                style = headerTypo.copy(
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            )

            val subHeaderText = stringResource(R.string.gift_card_sub_header_emotional)
            val subHeaderTypo = MaterialTheme.typography.bodyMedium

            Text(
                text = subHeaderText,
                color = CymedorColor.TextCaption.getColor(),
                textAlign = TextAlign.Center,
                style = subHeaderTypo
            )
        }
    }
}


/**
 * Fills the screen. isOutdoorFamily defaults to true, and through GiftCardsScaffold that value
 * turns on carousel auto scroll.
 */
@Composable
internal fun GiftCardOverviewSurface(
    header: () -> Unit,
    body: () -> Unit,
    cta: () -> Unit,
    modifier: Modifier = Modifier,
    isOutdoorFamily: Boolean = true
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = CymedorColor.BackgroundSecondary.getColor()
    ) {
        // Arguments are passed by position, so header becomes the back action, body the wallet
        // action and cta the send button callback.
        GiftCardsScaffold(header, body, cta, isOutdoorFamily)
    }
}

/**
 * The app bar (back, the title and the wallet button), then the overview over the scrolling page
 * and the send button at the bottom; showBanner goes straight to GiftCardCarousel.
 */
@Composable
internal fun GiftCardsScaffold(header: () -> Unit, body: () -> Unit, footer: () -> Unit, showBanner: Boolean) {
    Column(Modifier.fillMaxSize()) {
        Surface(color = CymedorColor.AppBarBackgroundPrimary.getColor()) {
            GiftCardNavigationBar(onBack = header, onNavigate = body)
        }
        // The Box stacks the send button over the scroll column rather than below it.
        Box(Modifier.fillMaxSize()) {
            // The 96 dp bottom padding adds room at the end of the scroll, so the last content can
            // move up above the pinned button panel.
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 96.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                GiftCardOverviewHeader()
                GiftCardCarousel(showBanner)
                GiftCardSubHeader()
            }
            // Drawn after the column, so it sits on top, aligned to the bottom of the Box.
            SendGiftCardWithLetter(footer, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/** The gift cards title with back, and the wallet button that calls [onNavigate]. */
@Composable
internal fun GiftCardNavigationBar(onBack: () -> Unit, onNavigate: () -> Unit) {
    ThemedComponents.TopBar(
        text = stringResource(R.string.gift_cards_navigation_title),
        showBack = true,
        onBack = onBack,
    ) {
        // This icon gets a content description from a string resource, so accessibility services
        // announce it. The gift icon in the header passes null instead.
        IconButton(onClick = onNavigate) {
            Icon(
                imageVector = Icons.Outlined.Wallet,
                contentDescription = stringResource(R.string.gift_card_overview_wallet_action),
                tint = CymedorColor.TextDefault.getColor(),
            )
        }
    }
}
