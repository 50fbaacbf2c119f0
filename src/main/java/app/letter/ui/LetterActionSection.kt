/*
 * Chooses at most one action for a letter from its status and tracking status and, when one
 * applies, draws an orange button that reports it through onAction.
 */
package app.letter.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.history.LetterHistoryAction
import androidx.compose.ui.graphics.Color
import app.ui8.ButtonComponents

@Composable
fun renderAction(
  status: Letter.Status,
  trackingStatus: Letter.TrackingStatus,
  onAction: (LetterHistoryAction) -> Unit,
) {
  // Any tracking status other than NO_TRACKING gives Track; without tracking, ONHOLD gives Fix,
  // IN_REVIEW gives Help, and e.g. SENT gives null.
  val action: LetterHistoryAction? = when (trackingStatus) {
    Letter.TrackingStatus.NO_TRACKING -> {
      when (status) {
        Letter.Status.ONHOLD -> LetterHistoryAction.Fix
        Letter.Status.IN_REVIEW -> LetterHistoryAction.Help
        else -> null
      }
    }

    else -> LetterHistoryAction.Track
  }
  // A null action renders nothing.
  action?.let {
    val backgroundColor = CymedorColor.Orange400.getColor()
    ButtonComponents.ColoredButton(
      text = action.label,
      modifier = Modifier.padding(16.dp),
      textColor = Color.White,
      color = backgroundColor,
      onClick = { onAction(action) }
    )
  }
}
