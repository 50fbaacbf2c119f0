/*
 * Draws full-screen and inline upload progress bars that ease toward each reported progress value
 * instead of jumping. Each keeps a remembered target that a LaunchedEffect keyed on progress
 * updates. animateFloatAsState then moves the drawn value toward that target linearly over 1.5
 * seconds. The two differ only in the outer layout (a full-screen background versus a
 * width-filling box) and in the bar and caption colors.
 */
package app.ui8

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun UploadingIndicator(progress: Float, modifier: Modifier = Modifier) {
    // The target starts at 0, so the first progress shown animates up from an empty bar. For
    // example, a first progress of 0.4 fills from 0 to 0.4 over 1500 ms.
    val targetFraction = remember { mutableStateOf(0f) }
    // Each new target restarts the tween from the current animated value with the full fixed
    // duration. A jump from 0.1 to 0.9 therefore also takes 1500 ms, and updates that arrive
    // faster than that keep the bar trailing the reported progress.
    val enforcedProgress by animateFloatAsState(
        targetFraction.value,
        animationSpec = tween(durationMillis = 1500, easing = LinearEasing),
        label = "",
    )

    Box(modifier = modifier.fillMaxSize().background(CymedorColor.BackgroundPrimary.getColor())) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val shape = RoundedCornerShape(16.dp)
            // The bar spans 80% of the available width. The clip and the rounded background give
            // the fill, the track and the 1 dp outline the same 16 dp corners.
            LinearProgressIndicator(
                progress = { enforcedProgress },
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .clip(shape)
                    .height(16.dp)
                    .border(1.dp, CymedorColor.Gray300.getColor(), shape)
                    .background(CymedorColor.Gray200.getColor(), shape),
                color = CymedorColor.Orange300.getColor(),
                trackColor = CymedorColor.Gray200.getColor(),
            )
            Text(
                text = "Uploading...",
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    // Drives the animated bar towards the latest reported progress
    LaunchedEffect(progress) {
        // The value is passed through as given, and the indicator expects a fraction from 0 to 1.
        targetFraction.value = progress
    }
}

@Composable
fun SecondaryUploadingIndicator(progress: Float, modifier: Modifier = Modifier) {
    val targetFraction = remember { mutableStateOf(0f) }
    val enforcedProgress by animateFloatAsState(
        targetFraction.value,
        animationSpec = tween(durationMillis = 1500, easing = LinearEasing),
        label = "",
    )

    // This box fills only the width, so the caller's modifier decides the height and the placement
    // in the surrounding layout.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val shape = RoundedCornerShape(16.dp)
            LinearProgressIndicator(
                progress = { enforcedProgress },
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .clip(shape)
                    .height(16.dp)
                    .border(1.dp, CymedorColor.Gray300.getColor(), shape)
                    .background(CymedorColor.Gray200.getColor(), shape),
                color = CymedorColor.SecondaryOrange.getColor(),
                trackColor = CymedorColor.Gray200.getColor(),
            )
            Text(
                text = "Uploading...",
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    // Drives the animated bar towards the latest reported progress
    LaunchedEffect(progress) {
        // Progress keys the effect, so reporting the same value twice in a row sets no new target
        // and starts no animation.
        targetFraction.value = progress
    }
}
