/*
 * Renders a rank picker. ChangeRankScreen lays out a back button, a row of pills and a swipeable
 * pager whose first page lists ranks and whose other page lists options, each shown as rows built
 * by RankList and RankRow. A single PagerState is shared: PillsTab reads its current page to fill
 * the active pill and asks the screen to animate it on tap, so swiping and tapping stay in step.
 * Row taps reach onSelect only while enabled is true. RankImage falls back to a grey circular
 * placeholder when a rank has no usable image.
 */
package app.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import com.cymedor.android.model.Rank
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.coroutines.launch

/** Full screen for picking a rank: a back header, one tab per rank category and a pager of rank lists. */
@Composable
fun ChangeRankScreen(
    ranks: List<Rank>,
    options: List<Rank>,
    enabled: Boolean,
    onSelect: (Rank) -> Unit,
    onDismiss: () -> Unit,
) {
    // The two titles also set the page count, so adding a title adds a page; every page past index
    // 0 shows options.
    val tabs = listOf("Enlisted", "Officer")
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // animateScrollToPage suspends, so a tap handler cannot call it directly; this scope is tied
    // to the composition and launches it instead.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
        ) {
            // A tap only starts the scroll animation. The pill fill follows
            // pagerState.currentPage, so it changes as the pager moves, not at the moment of the
            // tap.
            PillsTab(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                pagerState = pagerState,
                titles = tabs,
                onTabSelected = { index -> coroutineScope.launch { pagerState.animateScrollToPage(index) } },
            )

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                val list = when (page) {
                    // For example, page 1 shows options, and so would any later index.
                    0 -> ranks
                    else -> options
                }
                RankList(
                    list = list,
                    onSelect = { rank ->
                        if (enabled) {
                            // When enabled is false, rows still respond to touch, but the tap is
                            // dropped here instead of being passed up.
                            onSelect(rank)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Lazily lists the given ranks with one RankRow each; an empty list shows nothing.
 */
@Composable
fun RankList(list: List<Rank>, onSelect: (Rank) -> Unit) {
    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 4.dp),
    ) {
        items(list) { rank ->
            RankRow(rank = rank, onClick = { onSelect(rank) })
        }
    }
}

@Composable
fun RankRow(rank: Rank, onClick: () -> Unit) {
    // The first padding spaces rows apart outside the rounded background. Clip comes before
    // background and clickable, so both the fill and the ripple are rounded. The last padding adds
    // inner space inside the tappable area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(CymedorColor.WhiteBlack.getColor())
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        RankImage(
            imageUrl = rank.imageUrl,
            name = rank.name,
            modifier = Modifier.size(44.dp),
        )
        Column(modifier = Modifier.padding(start = 16.dp)) {
            // A null name shows as an empty line. The rate line below appears only when rate is
            // non-null.
            Text(
                text = rank.name.orEmpty(),
                color = CymedorColor.TextDefault.getColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
            rank.rate?.let {
                Text(text = it, color = CymedorColor.TextCaption.getColor(), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

@Composable
fun RankImage(imageUrl: String?, name: String?, modifier: Modifier) {
    // A null, empty or whitespace-only URL skips loading and shows the placeholder with its person
    // icon.
    if (imageUrl.isNullOrBlank()) {
        RankPlaceholder(modifier = modifier, showIcon = true)
        return
    }
    // If loading fails, the error slot draws the placeholder too. Because showIcon defaults to
    // true, that placeholder also carries the icon.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = name,
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.Crop,
        error = { RankPlaceholder(modifier = modifier) },
    )
}

/**
 * Draws a grey circle sized by the caller's modifier, with an optional centred person icon in a
 * darker grey.
 */
@Composable
fun RankPlaceholder(modifier: Modifier, showIcon: Boolean = true) {
    Box(
        modifier =
            modifier
                .clip(CircleShape)
                .background(CymedorColor.Gray200.getColor()),
        contentAlignment = Alignment.Center,
    ) {
        if (showIcon) {
            Icon(
                imageVector = Icons.Default.Person,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = CymedorColor.Gray500.getColor(),
            )
        }
    }
}

/** One pill per title; the pager's current page is filled, a tap reports the pill's index. */
@Composable
fun PillsTab(
    modifier: Modifier,
    pagerState: androidx.compose.foundation.pager.PagerState,
    titles: List<String>,
    onTabSelected: (Int) -> Unit,
) {
    // Pills sit left to right in title order, each with an 8 dp trailing gap.
    // RoundedCornerShape(50) means 50 percent corners, which gives fully rounded ends.
    Row(modifier = modifier.fillMaxWidth()) {
        titles.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            // A selected pill gets the primary background with WhiteBlack text. The others get a
            // grey background with the default text colour.
            Text(
                text = title,
                color = (if (selected) CymedorColor.WhiteBlack else CymedorColor.TextDefault).getColor(),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clip(RoundedCornerShape(50))
                    .background((if (selected) CymedorColor.ButtonPrimaryActive else CymedorColor.Gray200).getColor())
                    .clickable { onTabSelected(index) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
