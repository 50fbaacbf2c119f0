/*
 * Renders a one-row pager bar with a back control, the current page label and a forward control,
 * and reports taps through two callbacks. It holds no state of its own: the caller owns the page
 * number and is expected to change it in onPrevious or onNext so the bar recomposes with the new
 * label. Only the back control checks a bound on page.
 */
package app.news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Values of page at or below 1 hide the back control and disable its click: page = 1 leaves the
 * left slot empty, while page = 2 shows the arrow and "Previous".
 */
@Composable
fun PageControls(onPrevious: () -> Unit, onNext: () -> Unit, page: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Three columns of weight 1f share the width left after the two 16.dp gaps equally, so the
        // label stays centred whether or not the back control is drawn.
        Row(
            modifier = Modifier.fillMaxWidth(1f).padding(top = 8.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both tap targets use this one shape, so their click areas are clipped to the same
            // 8.dp corners.
            val shape = RoundedCornerShape(8.dp)
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                // Only clickable when there is a previous page to go back to
                Row(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .fillMaxWidth(1f)
                        .clip(shape)
                        .clickable(enabled = page > 1) { onPrevious() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This repeats the page > 1 test that gates the click above, so at page 1 the
                    // row is empty and cannot be tapped, yet its column still takes its share of
                    // the width.
                    if (page > 1) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                            contentDescription = "Previous button",
                            modifier = Modifier.size(32.dp),
                            tint = CymedorColor.PrimaryActive.getColor(),
                        )
                        Text(
                            text = "Previous",
                            color = CymedorColor.PrimaryActive.getColor(),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Int is concatenated as-is, so page 0 or a negative value prints unchanged,
                // e.g. "Page 0".
                Text(
                    text = "Page " + page,
                    modifier = Modifier.fillMaxWidth(1f),
                    color = CymedorColor.TextDefault.getColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End,
            ) {
                // Unlike the back row, this row does not fill its column, so only the text and
                // arrow are tappable, and its click is never disabled.
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clip(shape)
                        .clickable { onNext() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Next",
                        color = CymedorColor.PrimaryActive.getColor(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "Next button",
                        modifier = Modifier.size(32.dp),
                        tint = CymedorColor.PrimaryActive.getColor(),
                    )
                }
            }
        }
    }
}
