/*
 * Shows letter progress as a thin filled bar with a row of dots laid over it, both centred in one
 * Box. The bar's fill and each dot's colour both come from the current step number measured
 * against the Complete step.
 */
package app.newsletter.addons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.models.LetterProgressStep

@Composable
fun LetterProgressRow(
  modifier: Modifier,
  step: LetterProgressStep
) {

  Box(modifier = modifier) {
    // The step is converted to float before dividing, so the result is not cut off by integer
    // division; with a Complete step of 4, step 2 fills half. remember(step) rebuilds the lambda
    // only when the step changes, and the empty stop indicator hides the end marker.
    LinearProgressIndicator(
      modifier = Modifier
        .height(4.dp)
        .align(Alignment.Center)
        .fillMaxWidth(),
      trackColor = CymedorColor.LetterProgressIncomplete.color,
      color = CymedorColor.LetterProgressCompleted.color,
      progress = remember(step) { { step.step.toFloat() / LetterProgressStep.Complete.step } },
      drawStopIndicator = {}
    )

    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(16.dp)
        .align(Alignment.Center),
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // One dot per step before the final "complete" step
      for (i in 1 until LetterProgressStep.Complete.step) {
        // Dot i fills once the step reaches i, so step 2 colours the first two dots.
        val color = if (step.step >= i) {
          CymedorColor.LetterProgressCompleted.color
        } else {
          CymedorColor.LetterProgressIncomplete.color
        }
        Box(
          modifier = Modifier
            .size(12.dp)
            .background(color, CircleShape)
        )
      }
    }
  }
}
