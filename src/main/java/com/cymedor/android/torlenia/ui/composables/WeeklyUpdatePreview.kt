/*
 * Shows a full-screen dialog that previews five sample weekly updates, one per page of a
 * horizontal pager, with a page indicator, a disclaimer, a send button and a close button overlaid
 * at the top end. The page data is built once per composition: each week number selects its title,
 * lead, section and body strings through getPreviewString and its header image through a when. A
 * coroutine started from LaunchedEffect moves the pager forward every four seconds and stops on
 * the last page, while PageIndicator reads the pager's current page to highlight its dot. Each
 * page is drawn by WeekPreviewPage, which puts the image header from WeekPreviewItem above text
 * that scrolls vertically.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

import java.util.Locale

import app.ui8.ButtonComponents

import kotlinx.coroutines.delay

@Composable
fun WeeklyUpdatePreview(onSendClick: () -> Unit, onClose: () -> Unit) {
    // With the platform default width turned off and decorFitsSystemWindows false, the dialog
    // spans the whole window, so the content has to inset itself; that is why the column uses
    // navigationBarsPadding and the close button uses statusBarsPadding.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        WeeklyUpdatePreviewContent(onSendClick, onClose)
    }
}

@Composable
fun WeeklyUpdatePreviewContent(onSendClick: () -> Unit, onClose: () -> Unit) {
    val weekLabel = stringResource(R.string.weekly_updates_week_short)
    // Builds a list of pages for weeks 1 to 5. The label is the localized short week word plus the
    // week number padded to two digits, uppercased in the default locale; for example, a word of
    // "wk" and week 3 give "WK 03".
    val pages = (1..5).map { week ->
        PreviewPage(
            week = week,
            weekLabel = "$weekLabel ${"%02d".format(week)}".uppercase(Locale.getDefault()),
            title = getPreviewString("title", week),
            lead = getPreviewString("lead", week),
            section = getPreviewString("section", week),
            body = getPreviewString("body", week),
            imageRes = when (week) {
                // Weeks 1 to 4 map to their own drawables, and any other week number falls through
                // to the week 5 image.
                1 -> R.drawable.wu_preview_week_1
                2 -> R.drawable.wu_preview_week_2
                3 -> R.drawable.wu_preview_week_3
                4 -> R.drawable.wu_preview_week_4
                else -> R.drawable.wu_preview_week_5
            },
        )
    }

    // The page count is read through a lambda, so the pager follows pages.size. That size is
    // always 5 here.
    val pagerState = rememberPagerState(pageCount = { pages.size })

    // Auto-advance pages every few seconds; skipped in inspection mode
    val isInspectionMode = LocalInspectionMode.current
    // The effect is keyed only on inspection mode, so the advancing loop runs once per time the
    // dialog enters composition. Once it reaches the last page it never restarts, even if the user
    // swipes back.
    LaunchedEffect(isInspectionMode) {
        if (isInspectionMode) return@LaunchedEffect
        while (pagerState.currentPage < pages.size - 1) {
            delay(4_000L)
            // currentPage is read again after the delay because the user may have swiped during
            // the wait. If they already reached the last page, the loop breaks and does not scroll
            // past the end.
            val page = pagerState.currentPage
            if (page >= pages.size - 1) break
            pagerState.animateScrollToPage(
                page = page + 1,
                animationSpec = tween(durationMillis = 450),
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
        ) {
            // weight(1f) gives the pager whatever height remains after the indicator, disclaimer
            // and button have been measured, so on short screens the pager shrinks and those fixed
            // controls stay on screen.
            Box(modifier = Modifier.weight(1f)) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    pageSize = PageSize.Fill,
                ) { page ->
                    WeekPreviewPage(item = pages[page])
                }

                // Gradient scrim over the pager bottom
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(72.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    CymedorColor.BackgroundPrimary.getColor(),
                                )
                            )
                        )
                )
            }

            // Page indicator
            PageIndicator(
                pageCount = pages.size,
                currentPage = pagerState.currentPage,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp),
            )
            // The caller's fillMaxWidth and 16dp padding are applied before the disclaimer's own
            // background, so the padding acts as an outer margin around the tinted box.
            PreviewDisclaimer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            )
            // Only onSendClick is run on a tap. The dialog does not close itself here, so
            // dismissing it is up to the caller.
            ButtonComponents.PrimaryButton(
                testTag = "weekly_updates_preview_send",
                isEnabled = true,
                text = stringResource(R.string.weekly_updates_send_letter),
                onClick = onSendClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
            )
        }
        // The close button is placed in the outer Box rather than in the Column, so it floats over
        // the pager image instead of taking up layout space.
        CloseButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 12.dp, end = 16.dp),
        )
    }
}

@Composable
fun CloseButton(onClick: () -> Unit, modifier: Modifier) {
    // clip(CircleShape) comes before background, so the 40% black fill is drawn as a 30dp circle
    // behind the white icon.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(30.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.4f)),
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = Color.White,
        )
    }
}

@Composable
fun PreviewDisclaimer(modifier: Modifier) {
    // background comes before padding(12.dp), so the 12dp padding is inside the rounded orange
    // tint and the text sits away from its edges.
    Text(
        text = stringResource(R.string.weekly_updates_preview_disclaimer),
        modifier = modifier
            .background(
                color = CymedorColor.Orange400.getColor().copy(alpha = 0.1f),
                shape = RoundedCornerShape(12.dp),
            )
            .padding(12.dp),
        color = CymedorColor.TextBody.getColor(),
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
fun PageIndicator(pageCount: Int, currentPage: Int, modifier: Modifier) {
    // The same 6dp value sets both the dot diameter and the gap between dots. Five dots are
    // therefore 54dp wide in total: 5 × 6 for the dots plus 4 × 6 for the gaps.
    val dotSize = 6.dp
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dotSize),
        verticalAlignment = Alignment.Top,
    ) {
        for (i in 0 until pageCount) {
            // Exactly one dot is active when currentPage is between 0 and pageCount − 1. If it is
            // out of that range, every dot shows the muted colour.
            val isActive = i == currentPage
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .background(
                        color = if (isActive) {
                            CymedorColor.Orange400.getColor()
                        } else {
                            CymedorColor.BorderSecondary.getColor().copy(alpha = 0.4f)
                        },
                        shape = CircleShape,
                    )
            )
        }
    }
}

/**
 * Matches the key and week as a Pair, so both must be equal to select a string. Any pair not
 * listed, such as an unknown key or week 6, resolves to the week 5 body string rather than
 * failing.
 */
@Composable
fun getPreviewString(key: String, week: Int): String = stringResource(
    when (key to week) {
        "title" to 1 -> R.string.weekly_updates_preview_week1_title
        "lead" to 1 -> R.string.weekly_updates_preview_week1_lead
        "section" to 1 -> R.string.weekly_updates_preview_week1_section
        "body" to 1 -> R.string.weekly_updates_preview_week1_body
        "title" to 2 -> R.string.weekly_updates_preview_week2_title
        "lead" to 2 -> R.string.weekly_updates_preview_week2_lead
        "section" to 2 -> R.string.weekly_updates_preview_week2_section
        "body" to 2 -> R.string.weekly_updates_preview_week2_body
        "title" to 3 -> R.string.weekly_updates_preview_week3_title
        "lead" to 3 -> R.string.weekly_updates_preview_week3_lead
        "section" to 3 -> R.string.weekly_updates_preview_week3_section
        "body" to 3 -> R.string.weekly_updates_preview_week3_body
        "title" to 4 -> R.string.weekly_updates_preview_week4_title
        "lead" to 4 -> R.string.weekly_updates_preview_week4_lead
        "section" to 4 -> R.string.weekly_updates_preview_week4_section
        "body" to 4 -> R.string.weekly_updates_preview_week4_body
        "title" to 5 -> R.string.weekly_updates_preview_week5_title
        "lead" to 5 -> R.string.weekly_updates_preview_week5_lead
        "section" to 5 -> R.string.weekly_updates_preview_week5_section
        else -> R.string.weekly_updates_preview_week5_body
    }
)

@Composable
fun WeekPreviewPage(item: PreviewPage) {
    // Each pager page has its own vertical scroll state, so the image header and the text scroll
    // together and every page keeps its own scroll position.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        WeekPreviewItem(
            item
        )
        // The two padding calls add up, so the bottom gets 16 + 48 = 64dp of space under the last
        // paragraph, which is where the 72dp gradient scrim lies over the pager's lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .padding(bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text(
                text = item.lead,
                color = CymedorColor.TextDefault.getColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )

            Box(
                modifier = Modifier
                    .size(width = 40.dp, height = 3.dp)
                    .background(
                        color = CymedorColor.Orange400.getColor(),
                        shape = RoundedCornerShape(1.5.dp),
                    )
            )

            Text(
                text = item.section,
                color = CymedorColor.TextDefault.getColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )

            // The body is split on blank lines, and each paragraph becomes its own Text spaced
            // 14dp from its neighbours. A body with no "\n\n" is shown as one paragraph.
            item.body.split("\n\n").forEach { paragraph ->
                Text(
                    text = paragraph,
                    color = CymedorColor.TextBody.getColor(),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

@Composable
fun WeekPreviewItem(item: PreviewPage) {
    // aspectRatio(1.5f) sets the height to two thirds of the width; for example, a 360dp-wide page
    // gets a 240dp-tall header.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.5f),
    ) {
        // ContentScale.Crop fills the whole 3:2 box and trims any part of the image that does not
        // match that ratio, so the header never shows empty bands.
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // Gradient scrim
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.5f to Color.Transparent,
                        1f to Color.Black.copy(alpha = 0.6f),
                    )
                )
        )

        // Week label + headline
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The white label and title sit over the lower half of the image, where the scrim
            // darkens toward 60% black, which keeps the text readable on light images.
            Text(
                text = item.weekLabel,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                text = item.title,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}
