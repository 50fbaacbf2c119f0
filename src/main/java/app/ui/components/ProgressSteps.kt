/*
 * Draws a row of count equal-width 4dp bars as a step indicator: bars before the current index are
 * half-strength orange, the bar at the index is full orange, and later bars are faint gray. The
 * index is animated as a whole number with a spring, so after a jump the highlight walks through
 * the bars in between instead of leaping.
 */
package app.ui.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun ProgressSteps(
    index: Int, count: Int, modifier: Modifier = Modifier
) {
    // Yields only whole numbers, so going from 1 to 4 passes through 2 and 3, and the bouncy
    // spring can briefly overshoot past 4 before settling.
    val animatedIndex by animateIntAsState(
        targetValue = index,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow
        ),
        label = "progressStep",
    )

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // A count of zero or less draws no bars; an index at or past count makes every bar half
        // orange, and a negative index makes them all gray, with none highlighted.
        for (i in 0 until count) {
            val color = when {
                i < animatedIndex -> CymedorColor.Orange400.getColor().copy(alpha = 0.5f)
                i == animatedIndex -> CymedorColor.Orange400.getColor()
                else -> CymedorColor.Gray300.getColor().copy(alpha = 0.3f)
            }
            // weight(1f) splits the width evenly after the 16dp side padding and 6dp gaps, e.g. 5
            // bars in 360dp share 360 − 32 − 24 = 304dp, 60.8dp each.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(color)
            )
        }
    }
}
