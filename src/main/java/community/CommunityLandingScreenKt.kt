/*
 * Builds a scrolling community landing page in Jetpack Compose: a hero image that crossfades on a
 * timer, an auto-advancing horizontal carousel, a join button, backstory text, a stats grid, quote
 * cards and a closing call to action with a second join button plus loading or retry feedback.
 * landingContent takes all caller state, derives the button label and enabled flag once, and
 * passes them to both join buttons. The private sections read only string resources and the
 * file-level quotes list. Two LaunchedEffect loops drive the timed motion, and each is keyed on
 * its input list, so a new list restarts its timer.
 */
package community

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.ButtonComponents
import kotlinx.coroutines.delay

/**
 * Fixed height of the hero box; the image fills it with ContentScale.Crop, so images of any aspect
 * ratio are cropped to this height.
 */
private val heroHeight = 460.dp
/**
 * Gap placed between each pair of sections in landingContent.
 */
private val sectionSpacing = 32.dp
/**
 * Horizontal inset shared by the sections; it is also the carousel's start padding and the quote
 * cards' inner padding.
 */
private val edgePadding = 16.dp

/**
 * Holds two string resource ids rather than text; they are resolved with stringResource during
 * composition, so quotes follow the current locale.
 */
private data class CommunityQuote(
    @StringRes val text: Int,
    @StringRes val author: Int
)

/**
 * Rendered in list order by voicesFromCommunity, one card per entry.
 */
private val quotes = listOf(
    CommunityQuote(
        text = R.string.community_quote_1,
        author = R.string.community_quote_1_author
    ),
    CommunityQuote(
        text = R.string.community_quote_2,
        author = R.string.community_quote_2_author
    ),
    CommunityQuote(
        text = R.string.community_quote_3,
        author = R.string.community_quote_3_author
    )
)

/**
 * The images list must not be empty: hero indexes it modulo its size, and an empty list makes that
 * throw ArithmeticException. Only whether errorMessage is null matters here; its text is never
 * displayed.
 */
@Composable
fun landingContent(
    onJoin: () -> Unit,
    title: String,
    enabled: Boolean,
    isLoading: Boolean,
    errorMessage: String?,
    onRetry: () -> Unit,
    images: List<Int>,
    carouselItems: List<CarouselItem>
) {
    val joinText = stringResource(id = R.string.join_the_community)
    /**
     * An empty or whitespace-only title falls back to the resource label, so a title of "  " shows
     * joinText.
     */
    val buttonText = if (title.isBlank()) joinText else title

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CymedorColor.BackgroundSecondary.getColor())
            .verticalScroll(rememberScrollState())
    ) {
        hero(images)
        Spacer(modifier = Modifier.height(sectionSpacing))
        featureCarousel(carouselItems)
        Spacer(modifier = Modifier.height(sectionSpacing))
        // A button is enabled only when the caller allows it and no load is running; enabled =
        // true with isLoading = true gives a disabled button.
        actionButton(text = buttonText, enabled = enabled && !isLoading, onClick = onJoin)
        Spacer(modifier = Modifier.height(sectionSpacing))
        Text(
            text = stringResource(id = R.string.community_backstory),
            color = CymedorColor.TextDefault.getColor(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = edgePadding),
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(sectionSpacing))
        statsRow()
        Spacer(modifier = Modifier.height(sectionSpacing))
        voicesFromCommunity()
        Spacer(modifier = Modifier.height(sectionSpacing))
        readyToConnect()
        Spacer(modifier = Modifier.height(sectionSpacing))

        Column(
            modifier = Modifier
                .padding(horizontal = edgePadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Second join button with the same label, the same enabled rule and the same onJoin
            // callback, so both buttons act as one action.
            ButtonComponents.SecondaryButton(
                text = buttonText,
                onClick = { onJoin() },
                isEnabled = enabled && !isLoading,
                modifier = Modifier.fillMaxWidth()
            )

            // Loading wins over error: if isLoading is true and errorMessage is non-null, only the
            // spinner shows and the retry link is hidden.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            } else if (errorMessage != null) {
                // The link label comes from a resource, not from errorMessage; a tap calls
                // onRetry, and the caller is expected to flip isLoading and clear the error.
                Text(
                    text = stringResource(id = R.string.community_cta_retry),
                    color = CymedorColor.TextCaption.getColor(),
                    modifier = Modifier.clickable { onRetry() },
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Shows each item's title on a fixed-width page in a pager that advances by itself and backs off
 * after the page changes.
 */
@Composable
private fun featureCarousel(items: List<CarouselItem>) {
    // The configuration's width is in dp and changes with the window, for example on rotation.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Pages take 75% of the screen width, e.g. 300dp on a 400dp screen; with the 64dp end padding,
    // part of the next page stays visible.
    val pageWidth = screenWidth * 0.75f

    // The lambda reads items.size each time it is called, so the page count follows the list
    // passed in.
    val pagerState = rememberPagerState(pageCount = {
        items.size
    })

    // Keyed on items, so a new list cancels this loop and starts a fresh one; the loop ends when
    // the composable leaves composition, because delay is cancellable.
    LaunchedEffect(items) {
        while (true) {
            // The current page is sampled before the wait, so a swipe during the five seconds
            // shows up as a difference afterward.
            val lastPage = pagerState.currentPage
            delay(5000)
            // Pause auto-scrolling longer when the page was changed during the wait
            if (lastPage != pagerState.currentPage) {
                // After a detected change, the loop waits another 10 seconds and then samples
                // again, so the next automatic move comes at least 15 seconds after the check.
                delay(10000)
            } else {
                val pageCount = pagerState.pageCount
                // With zero pages there is nothing to scroll to, so the step is skipped and the
                // loop keeps waiting.
                if (pageCount != 0) {
                    // Wraps from the last page to the first; with 3 pages, page 2 goes to 0 and
                    // page 0 goes to 1.
                    val nextPage = if (pagerState.currentPage >= pageCount - 1) {
                        0
                    } else {
                        pagerState.currentPage + 1
                    }
                    // The scroll suspends for its 1000 ms animation, so the next five-second wait
                    // starts only after the animation ends.
                    pagerState.animateScrollToPage(nextPage, animationSpec = tween(durationMillis = 1000))
                }
            }
        }
    }

    // Two offscreen pages are kept composed on each side, and SnapPosition.Start snaps each page's
    // start edge to the start content padding.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = edgePadding, end = 64.dp),
        pageSize = PageSize.Fixed(pageWidth),
        beyondViewportPageCount = 2,
        pageSpacing = 16.dp,
        snapPosition = SnapPosition.Start
    ) { page ->
        val item = items[page]
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The item's title is treated as a string resource id.
            Text(text = stringResource(id = item.title))
        }
    }
}

/**
 * Static closing heading and subtitle with no inputs.
 */
@Composable
private fun readyToConnect() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = edgePadding),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(id = R.string.ready_to_connect),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = stringResource(id = R.string.ready_to_connect_subtitle),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Crossfades through images every eight seconds under a bottom gradient that carries the hero
 * title and subtitle.
 */
@Composable
private fun hero(images: List<Int>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(heroHeight)
            .background(CymedorColor.BackgroundSecondary.getColor())
    ) {
        // The index survives recomposition but resets to 0 when the hero leaves composition.
        var page by remember { mutableIntStateOf(0) }

        // The first change comes after 8 seconds and each later one 8 seconds after that; a new
        // images list restarts the timer but does not reset page.
        LaunchedEffect(images) {
            delay(8000)
            while (true) {
                // Wraps the index; with 3 images it cycles 0, 1, 2, 0.
                page = (page + 1) % images.size
                delay(8000)
            }
        }

        // The modulo keeps the index valid if page was left over from a longer list, e.g. page 4
        // with 3 images picks index 1. Because the target state is a resource id, two equal ids in
        // a row produce no fade.
        AnimatedContent(
            targetState = images[page % images.size],
            modifier = Modifier.fillMaxSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "imageCrossfade"
        ) { imageRes ->
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Anchored to the bottom of the hero; the gradient runs from transparent to opaque black
        // so the white text stays readable over any image.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0f),
                            Color.Black.copy(alpha = 0.5f),
                            Color.Black.copy(alpha = 0.65f),
                            Color.Black.copy(alpha = 0.75f),
                            Color.Black.copy(alpha = 1f)
                        )
                    )
                )
                .padding(horizontal = edgePadding, vertical = 16.dp)
        ) {
            // Extra top space lets the gradient begin above the title instead of right behind it.
            Spacer(Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.community_landing_hero_title),
                color = Color.White,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
            )

            Spacer(Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.community_landing_hero_subtitle),
                color = Color.White,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * First join button; it is inset by edgePadding, while the second button gets its width from its
 * padded parent column.
 */
@Composable
private fun actionButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    ButtonComponents.SecondaryButton(
        text = text,
        onClick = { onClick() },
        isEnabled = enabled,
        modifier = Modifier
            .padding(horizontal = edgePadding)
            .fillMaxWidth()
    )
}

/**
 * Public section with no parameters, built entirely from the quotes list and string resources.
 */
@Composable
fun voicesFromCommunity() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = edgePadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.voices_from_the_community),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )

        // Cards have zero elevation, so they are set apart from the page only by the
        // BackgroundPrimary container color.
        quotes.forEach { quote ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = CymedorColor.BackgroundPrimary.getColor(),
                    contentColor = CymedorColor.TextDefault.getColor()
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                Column(
                    modifier = Modifier.padding(edgePadding),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(quote.text),
                        color = CymedorColor.TextDefault.getColor()
                    )
                    Text(
                        text = stringResource(quote.author),
                        color = CymedorColor.TextDefault.getColor()
                    )
                }
            }
        }
    }
}

/**
 * Lays out four fixed stats as a 2x2 grid of two rows on a ButtonPrimaryActive-colored band.
 */
@Composable
private fun statsRow() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CymedorColor.ButtonPrimaryActive.getColor())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // First row
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each item gets weight 1f, so the two items in a row split its width equally after
            // the 8dp spacing.
            statItem(
                modifier = Modifier.weight(1f),
                value = stringResource(R.string.community_stat_members_value),
                label = stringResource(R.string.community_stat_members_label)
            )
            statItem(
                modifier = Modifier.weight(1f),
                value = stringResource(R.string.community_stat_conversations_value),
                label = stringResource(R.string.community_stat_conversations_label)
            )
        }

        // Second row
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            statItem(
                modifier = Modifier.weight(1f),
                value = stringResource(R.string.community_stat_support_value),
                label = stringResource(R.string.community_stat_support_label)
            )
            statItem(
                modifier = Modifier.weight(1f),
                value = stringResource(R.string.community_stat_military_focused_value),
                label = stringResource(R.string.community_stat_military_focused_label)
            )
        }
    }
}

/**
 * The caller's modifier comes first, so its weight applies before the tint and padding added here.
 */
@Composable
private fun statItem(
    modifier: Modifier,
    value: String,
    label: String
) {
    Column(
        modifier = modifier
            .background(Color.White.copy(alpha = 0.15f), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = value,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = label,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}
