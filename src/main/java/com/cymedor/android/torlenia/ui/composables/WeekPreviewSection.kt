/*
 * Builds an auto-advancing carousel of five weekly preview cards. WeekPreviewRow maps weekNumbers
 * to SampleCard values. For each number it picks a drawable and a title string and formats a
 * label, then hands the cards to a HorizontalPager whose pages are drawn by WeekPreviewItem. A
 * LaunchedEffect moves the pager forward every three seconds and wraps from the last page to the
 * first. Every card shares the single onItem callback, so a tap does not report which week was
 * showing.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import kotlinx.coroutines.delay
import app.ui6.im_2
import m2.d0_2
import u3.a0_2
import java.util.Locale

/**
 * Sets the card count. Any number above 4 falls to the week 5 branches below, so widening this
 * range would repeat week 5's image and title.
 */
val weekNumbers = (1..5).toList()

/**
 * One height shared by the pager, the card, its image and its gradient, so the stacked layers line
 * up.
 */
const val PREVIEW_HEIGHT_DP = 140

@Composable
fun WeekPreviewItem(
    item: SampleCard,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(PREVIEW_HEIGHT_DP.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box children draw in order, so the gradient covers the image and the text sits on top of
        // both.
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(PREVIEW_HEIGHT_DP.dp),
            contentScale = ContentScale.Crop,
        )
        // The gradient holds the first color over the top 40% of the height, then blends to the
        // second color at 65% alpha at the bottom, behind the text.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(PREVIEW_HEIGHT_DP.dp)
                    .background(
                        Brush.verticalGradient(
                            0.4f to d0_2.k,
                            1.0f to d0_2.b.copy(alpha = 0.65f),
                        ),
                    ),
        )
        Column(
            modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.label,
                style = im_2.a.current.o,
                color = d0_2.f,
                fontWeight = a0_2.j,
            )
            // The title is cut to one line with an ellipsis; the label has no line limit.
            Text(
                text = item.title,
                style = im_2.a.current.h,
                color = d0_2.f,
                fontWeight = a0_2.j,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun WeekPreviewRow(
    modifier: Modifier,
    onItem: () -> Unit,
) {
    val weekLabel = stringResource(R.string.weekly_updates_week_short)
    // Rebuilt on each recomposition. For week 3, the label is the short week string, a space and
    // "03", upper-cased in the device locale.
    val items =
        weekNumbers.map { num ->
            SampleCard(
                weekNumber = num,
                imageRes =
                    when (num) {
                        1 -> R.drawable.wu_preview_week_1
                        2 -> R.drawable.wu_preview_week_2
                        3 -> R.drawable.wu_preview_week_3
                        4 -> R.drawable.wu_preview_week_4
                        else -> R.drawable.wu_preview_week_5
                    },
                label = "$weekLabel ${String.format("%02d", num)}".uppercase(Locale.getDefault()),
                title =
                    stringResource(
                        when (num) {
                            1 -> R.string.weekly_updates_preview_week1_title
                            2 -> R.string.weekly_updates_preview_week2_title
                            3 -> R.string.weekly_updates_preview_week3_title
                            4 -> R.string.weekly_updates_preview_week4_title
                            else -> R.string.weekly_updates_preview_week5_title
                        },
                    ),
            )
        }
    val pagerState = rememberPagerState(pageCount = { items.size })
    val isInspectionMode = LocalInspectionMode.current
    // Auto-advances the pager, except in previews
    LaunchedEffect(isInspectionMode, items.size) {
        // In inspection mode the loop never starts. Otherwise it runs until the effect is
        // cancelled, which happens when the row leaves the composition or either key changes.
        while (!isInspectionMode) {
            delay(3000)
            // The modulo wraps the index: on the last page, index 4 of 5, (4 + 1) % 5 = 0 returns
            // to the first card. A manual swipe does not restart the three-second delay.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % items.size)
        }
    }

    // With key set to null, pages are identified by their index.
    HorizontalPager(
        state = pagerState,
        modifier =
            modifier
                .fillMaxWidth()
                .height(PREVIEW_HEIGHT_DP.dp)
                .clip(RoundedCornerShape(12.dp)),
        pageSpacing = 0.dp,
        contentPadding = PaddingValues(0.dp),
        key = null,
        snapPosition = SnapPosition.Start,
        userScrollEnabled = true,
    ) { index ->
        val item = items[index]
        WeekPreviewItem(item = item, onClick = onItem)
    }
}
