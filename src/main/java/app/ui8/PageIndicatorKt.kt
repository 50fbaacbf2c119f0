/*
 * Shows a horizontal pager of text pages with a row of dot indicators laid over its bottom edge.
 * Both read the same PagerState: the pager renders items at each page index, and the row draws one
 * dot per page, darkening the one at currentPage.
 */
@file:JvmName("PageIndicatorKt")

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PageIndicator(
    modifier: Modifier,
    pageState: PagerState,
    items: List<String>,
    selectedIndex: Int = 0
) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Each page index reads items directly, so pageState's page count must not exceed
        // items.size. selectedIndex is used only as the number of off-screen pages kept composed,
        // 0 by default.
        HorizontalPager(state = pageState, beyondViewportPageCount = selectedIndex) { page ->
            Text(text = items[page])
        }
        // Declared after the pager inside the Box, so it is drawn on top of it, pinned 8 dp above
        // the bottom.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            repeat(pageState.pageCount) { iteration ->
                val color = if (pageState.currentPage == iteration) {
                    Color.DarkGray
                } else {
                    Color.LightGray
                }
                // Padding sits outside the clip, giving an 8 dp dot with 6 dp on each side, so
                // three pages take a 60 dp wide row.
                Box(
                    modifier = Modifier
                        .padding(6.dp)
                        .clip(CircleShape)
                        .background(color = color)
                        .size(8.dp)
                )
            }
        }
    }
}
