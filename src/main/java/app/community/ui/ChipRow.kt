/*
 * Lays out a wrapping set of text chips and highlights the one whose text equals selectedChip.
 * Taps go to onChipClick with that chip's text. The selection is not stored here: the caller must
 * update selectedChip for the highlight to move. When it moves, the background and text colours of
 * both chips cross-fade over 350 ms.
 */
package app.community.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun showChips(
    modifier: Modifier,
    onChipClick: (String) -> Unit,
    selectedChip: String,
    chips: List<String>
) {
    // Chips that do not fit on one line wrap onto the next, with 8dp gaps between chips and
    // between lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        chips.forEach { chipText ->
            val isSelected = chipText == selectedChip
            // The animated state lives at this chip's position in the loop, so a change of
            // isSelected animates from the colour it currently shows.
            val chipBackgroundColor by animateColorAsState(
                targetValue = if (isSelected) {
                    CymedorColor.PrimaryActive.getColor()
                } else {
                    CymedorColor.BackgroundSecondary.getColor()
                },
                animationSpec = tween(durationMillis = 350),
                label = "chipBg"
            )
            val chipTextColor by animateColorAsState(
                targetValue = if (isSelected) {
                    androidx.compose.ui.graphics.Color.White
                } else {
                    CymedorColor.TextDefault.getColor()
                },
                animationSpec = tween(durationMillis = 350),
                label = "chipText"
            )
            // The clip comes before background and clickable so that the fill and ripple take the
            // rounded shape. Padding comes last so the padded area is also tappable.
            Text(
                text = chipText,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(chipBackgroundColor)
                    .clickable { onChipClick(chipText) }
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                color = chipTextColor,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
