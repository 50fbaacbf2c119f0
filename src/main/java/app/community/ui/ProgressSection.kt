/*
 * Draws a rounded progress bar filled to current/total, with a caption showing both counts
 * underneath. Once current reaches total, ready content fades and scales in at the caption's right
 * end. The fill fraction is animated with a spring, so each new value glides to place instead of
 * jumping.
 */
package app.community.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
internal fun showProgress(modifier: Modifier = Modifier, current: Int, total: Int) {
    // A zero total yields 0f to avoid dividing by zero. For example, current 3 and total 4 target
    // 0.75. A damping ratio below 1 lets the bar settle with a slight bounce.
    val progress by animateFloatAsState(
        targetValue = if (total > 0) current.toFloat() / total else 0f,
        animationSpec = spring(dampingRatio = 0.8f, stiffness = 400f),
        label = "progress"
    )
    // Requiring total above zero keeps an empty 0/0 state from counting as complete. Because the
    // test is exact equality, a current above total does not count either.
    val isComplete = total > 0 && current == total

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // This outer box is the grey track. The fill inside is clipped again so its leading end
        // stays rounded.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(CymedorColor.BackgroundPrimary.getColor())
        ) {
            // The fill's width is the progress fraction of the track, so 0.75 on a 200dp track
            // gives 150dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(CymedorColor.Orange400.getColor())
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both numbers are passed as format arguments to the localized progress string, in the
            // order current, then total.
            Text(
                text = stringResource(R.string.community_profile_progress, current, total),
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.labelSmall
            )

            // SpaceBetween pushes this content to the row's far end, opposite the caption.
            AnimatedVisibility(
                visible = isComplete,
                enter = fadeIn() + scaleIn(initialScale = 0.9f),
                exit = fadeOut()
            ) {
                CommunityProfileReadyContent()
            }
        }
    }
}
