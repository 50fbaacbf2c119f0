/*
 * Draws one form field as a tappable row: a label and a status icon, with the field's input widget
 * opening below while the row is enabled. Completion is derived from the value alone, so the icon,
 * its accessibility text and the read-back of the answer all follow the string the caller passes
 * in. Taps on the row go to onClick with no press indication, while edits and Done pass through to
 * CommunityFieldContent.renderField.
 */
package app.community.ui

import com.cymedor.android.R
import com.cymedor.android.community.data.models.CommunityField
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object CommunityFieldRow {
  @Composable
  fun renderFieldRow(
    field: CommunityField,
    value: String,
    enabled: Boolean,
    onClick: () -> Unit,
    onChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    // A whitespace-only value counts as incomplete, so "  " still shows the outlined circle.
    val isCompleted = value.isNotBlank()
    // indication = null removes visual press feedback. The interaction source is remembered so the
    // same instance is kept across recompositions.
    Column(
      modifier = modifier
        .fillMaxWidth()
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = onClick,
        )
        .padding(16.dp),
    ) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) gives the label column all remaining width, keeping the icon pinned at the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
          // An enabled row is styled as a title. A collapsed row shrinks the label to caption
          // color and labelSmall.
          Text(
            text = field.label,
            color = if (enabled) CymedorColor.TextDefault.getColor() else CymedorColor.TextCaption.getColor(),
            style = if (enabled) MaterialTheme.typography.titleSmall else MaterialTheme.typography.labelSmall,
          )
          // The saved answer is echoed under the label only while collapsed, because when enabled
          // the input widget already shows it.
          if (!enabled && isCompleted) {
            Text(
              text = value,
              color = CymedorColor.TextDefault.getColor(),
              style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
            )
          }
        }
        // The content description switches with the icon, so screen readers announce completed or
        // incomplete in step with the checkmark.
        Icon(
          imageVector = if (isCompleted) Icons.Filled.CheckCircle else Icons.Outlined.Circle,
          contentDescription = stringResource(
            if (isCompleted) {
              R.string.community_profile_field_completed
            } else {
              R.string.community_profile_field_incomplete
            },
          ),
          modifier = Modifier.size(22.dp),
          tint = if (isCompleted) {
            CymedorColor.ColorSnackbarSuccessTint.getColor()
          } else {
            CymedorColor.Gray400.getColor()
          },
        )
      }
      // Enter and exit use the same spring. A damping ratio of 0.85, just under 1, lets the height
      // settle with a slight overshoot.
      AnimatedVisibility(
        visible = enabled,
        enter = expandVertically(spring(dampingRatio = 0.85f, stiffness = 400f)) + fadeIn(),
        exit = shrinkVertically(spring(dampingRatio = 0.85f, stiffness = 400f)) + fadeOut(),
      ) {
        // No modifier is passed, so the input gets the default Modifier rather than the row's.
        CommunityFieldContent.renderField(field, value, onChange, onDone)
      }
    }
  }
}
