/*
 * Draws a rounded segmented row with one tab per LetterHistoryTabItem entry, in declaration order.
 * BoxWithConstraints measures the width left inside the row's margins and inner padding. That
 * width is split equally, and each tab gets one share as its width. A tap on a tab shows no press
 * ripple and passes that entry to onTabSelected.
 */
package app.letter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem

/**
 * Shows the entry's declared name centered in a box, and calls onClick on tap with no visual
 * indication.
 */
@Composable
internal fun LetterHistoryTab(
    item: LetterHistoryTabItem,
    onClick: () -> Unit,
    padding: Dp,
) {
    // The tab takes [padding] as its width and fills the row's height.
    Box(
        modifier = Modifier
            .width(padding)
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = item.name,
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.i.copy(
                fontWeight = FontWeight.i,
            ),
        )
    }
}

@Composable
internal fun LetterHistoryTabRow(
    modifier: Modifier,
    onTabSelected: (LetterHistoryTabItem) -> Unit,
    selectedTab: LetterHistoryTabItem,
) {
    // This one value sets the corner radius and the row's vertical margin.
    val tabPadding = 8.dp
    // Clipping before the background gives the row its rounded corners.
    val shape = RoundedCornerShape(tabPadding)
    // Modifier order matters. The 16dp and 8dp margins lie outside, then a 32dp height is clipped
    // and filled, and the last 2dp padding insets the tabs. So maxWidth and the tab height are
    // each 4dp smaller: for a 328dp-wide row the tabs share 324dp, which is 81dp each for four
    // entries.
    BoxWithConstraints(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = tabPadding)
            .height(32.dp)
            .clip(shape)
            .background(CymedorColor.TabBackgroundColor.color)
            .padding(2.dp),
    ) {
        // Every tab is placed in declaration order with an equal share of the width, and a tap
        // passes that tab to onTabSelected.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The division sits inside the loop, so with no entries it is never evaluated.
            LetterHistoryTabItem.entries.forEach { item ->
                LetterHistoryTab(
                    item = item,
                    onClick = {
                        onTabSelected(item)
                    },
                    padding = maxWidth / LetterHistoryTabItem.entries.size
                )
            }
        }
    }
}
