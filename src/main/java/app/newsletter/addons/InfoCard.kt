package app.newsletter.addons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.ButtonComponents

@Composable
fun InfoBox(
  title: String,
  isEnabled: Boolean,
  totalPrice: String?,
  infoFooter: String,
  onActionTaken: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Only the top corners are rounded, so the box sits flush along its bottom edge.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(
        CymedorColor.BackgroundPrimary.color,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
      )
      .padding(16.dp),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // The total slides in by its own height and fades, showing only while there is one.
    AnimatedVisibility(
      visible = totalPrice != null,
      enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
      exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
      // The content stays composed while the exit animation runs after totalPrice becomes null, so
      // the null check draws nothing then.
      totalPrice?.let {
        Text(modifier = Modifier.fillMaxWidth(), text = it, color = CymedorColor.TextDefault.color, style = MaterialTheme.typography.titleMedium)
      }
    }
    // The title is the button label, and isEnabled is passed straight to the button.
    ButtonComponents.SecondaryButton(
      text = title,
      modifier = Modifier.fillMaxWidth(),
      isEnabled = isEnabled,
      onClick = onActionTaken
    )
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = infoFooter,
      color = CymedorColor.Midnight80Adaptive.color,
      style = MaterialTheme.typography.bodySmall,
      textAlign = TextAlign.Center
    )
  }
}
