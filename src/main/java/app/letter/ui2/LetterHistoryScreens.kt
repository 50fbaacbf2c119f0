/*
 * Builds the letter detail screen: a Scaffold whose top bar is a collapsing photo header, used
 * only when the letter has custom photos. The header and the scaffold share one exitUntilCollapsed
 * scroll behavior. The scaffold's nested scroll connection feeds scroll deltas into it, and the
 * header reads its collapsedFraction on each recomposition. From that fraction the header sizes
 * itself, fades the pager out, fades an app bar background and the title in, and tints the back
 * arrow. The header also writes the offset limit back into the same state, which bounds how far
 * the collapse can go.
 */
package app.letter.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.cymedor.android.R
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import components.PhotoPager
import app.typography.RubikTypography
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ScaffoldDefaults

/**
 * Collapsing header: a photo pager that shrinks from a square (screen width) to a
 * 64dp app bar as [scrollBehavior] collapses, with a back button and the title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterHistoryList(
        photos: List<String>,
        pagerState: PagerState,
        scrollBehavior: TopAppBarScrollBehavior,
        onBackClick: () -> Unit
) {
    val density = LocalDensity.current
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Expanded size is a square as wide as the screen plus the status bar; collapsed size is 64dp
    // plus the status bar. With a 360dp-wide screen and a 24dp status bar, that gives 384dp and
    // 88dp.
    val expandedHeight = LocalConfiguration.current.screenWidthDp.dp + statusBarHeight
    val collapsedHeight = 64.dp + statusBarHeight
    val collapsedFraction = scrollBehavior.state.collapsedFraction
    // collapsedFraction runs from 0 (expanded) to 1 (collapsed). At 0.5 in the example above, the
    // header is 384 + (88 - 384) * 0.5 = 236dp tall.
    val height = lerp(expandedHeight, collapsedHeight, collapsedFraction)
    // The limit is negative: collapsed minus expanded height in pixels, -296dp in the example. It
    // is set after each successful composition, so the scroll state stops collapsing just when the
    // header reaches its collapsed height, and it follows changes in width or insets.
    SideEffect {
        scrollBehavior.state.heightOffsetLimit =
                with(density) { (collapsedHeight - expandedHeight).toPx() }
    }
    Box(modifier = Modifier.fillMaxWidth().height(height)) {
        // The pager layer fades out as the header collapses and is fully transparent at fraction
        // 1.
        Box(
                modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = 1f - collapsedFraction }
                        .drawWithContent { drawContent() }
        ) {
            PhotoPager(Modifier.fillMaxSize(), pagerState, photos)
        }
        // A solid app bar background fades in over the pager at the same rate, so at full collapse
        // only the bar color shows.
        Box(
                modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = collapsedFraction }
                        .background(CymedorColor.AppBarBackgroundPrimary.getColor(), RectangleShape)
        )
        // Drawn last so the back button and title sit above both layers, placed below the status
        // bar.
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.statusBars)
                        .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackClick) {
                // The tint moves from white over the photos to the default text color over the app
                // bar background.
                Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = lerp(Color.White, CymedorColor.TextDefault.getColor(), collapsedFraction)
                )
            }
            // The title takes the remaining width and is invisible while the header is fully
            // expanded.
            Text(
                    text = stringResource(R.string.letter_history_title),
                    modifier = Modifier
                            .weight(1f)
                            .graphicsLayer { alpha = collapsedFraction },
                    color = CymedorColor.TextDefault.getColor(),
                    style = RubikTypography.titleStyle.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * Letter detail scaffold. Reports a load error through [tracker] when [letter] is missing;
 * shows the collapsing photo header only when the letter has custom photos.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterPhotos(
        letter: Letter?,
        tracker: (String) -> Unit,
        onBackClick: () -> Unit,
        onViewPhotos: () -> Unit,
        hidePhotosViewer: () -> Unit,
        onContentAction: (String) -> Unit
) {
    // Returns before any of the remember calls below, so the launcher, pager and scroll states are
    // created only once a letter exists.
    if (letter == null) {
        // This is reported once while the letter stays null, and nothing else is shown.
        val loadError = stringResource(R.string.letter_history_load_error)
        LaunchedEffect(Unit) { tracker(loadError) }
        return
    }
    // Launcher with an empty result callback, handed to the bottom bar.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    val context = LocalContext.current
    // A null photo array counts as no photos, which drops both the header and nested scrolling
    // below.
    val photos = letter.customPhotoArray ?: emptyList()
    val hasPhotos = photos.isNotEmpty()
    // The page count is read through a lambda, so the pager follows the current size of photos.
    val pagerState = rememberPagerState(initialPage = 0) { photos.size }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Nested scrolling is connected only when there are photos, so without them scrolling the
    // content collapses nothing.
    val screenModifier = if (hasPhotos) {
        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
    } else {
        Modifier
    }
    // With the header present, only the navigation bars are inset, because the header pads itself
    // for the status bar. Otherwise the scaffold's default insets apply.
    val contentInsets = if (hasPhotos) {
        WindowInsets.navigationBars
    } else {
        ScaffoldDefaults.contentWindowInsets
    }
    Scaffold(
            modifier = screenModifier,
            topBar = {
                if (hasPhotos) {
                    // The same pagerState and scrollBehavior passed here are the ones the scaffold
                    // modifier feeds, which ties header collapse to content scrolling.
                    LetterHistoryList(photos, pagerState, scrollBehavior, onBackClick)
                }
            },
            bottomBar = {
                LetterHistoryBottomBar(letter, hasPhotos, context, launcher, onViewPhotos, hidePhotosViewer)
            },
            contentWindowInsets = contentInsets
    ) { padding ->
        LetterHistoryContent(letter, padding, onContentAction)
    }
}
