/*
 * Maps a community form field to an input widget: a single-line text field for TEXT and a chip row
 * for DROPDOWN. Both report edits through onValueChange and completion through onDone. The text
 * field fires onDone from the keyboard Done action, while a chip fires it right after its value.
 * The caller owns the value, and nothing is stored here.
 */
package app.community.ui

import com.cymedor.android.community.data.models.CommunityField
import com.cymedor.android.community.data.models.CommunityFieldType
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction

/**
 * Renders the appropriate Compose widget for a [field] based on its [field.type].
 */
object CommunityFieldContent {
  /**
   * The value is fully controlled by the caller, so a widget shows a new entry only after the
   * caller passes it back in as value.
   */
  @Composable
  fun renderField(
    field: CommunityField,
    value: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    when (field.type) {
      CommunityFieldType.TEXT -> {
        // Container and indicator colors are transparent so the background set on the modifier
        // shows through. RoundedCornerShape(10) rounds each corner by 10 percent of the shorter
        // side. singleLine with ImeAction.Done makes the keyboard offer Done, which only calls
        // onDone and does not change the text.
        TextField(
          value = value,
          onValueChange = onValueChange,
          label = { CommunityFieldLabel(field) },
          modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10))
            .background(CymedorColor.BackgroundSecondary.getColor()),
          textStyle = MaterialTheme.typography.bodyMedium.copy(color = CymedorColor.TextDefault.getColor()),
          keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
          keyboardActions = KeyboardActions(onDone = { onDone() }),
          singleLine = true,
          colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = CymedorColor.PrimaryActive.getColor(),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
          ),
        )
      }
      // Picking a chip commits the value and calls onDone at once, with no separate confirm step.
      // A blank value matches no chip, meaning nothing is selected. Null options give an empty
      // row.
      CommunityFieldType.DROPDOWN -> {
        // fillMaxWidth is appended to the caller's modifier, so the chip row always spans the
        // width, whatever the caller passes.
        showChips(
          modifier = modifier.fillMaxWidth(),
          onChipClick = { selected ->
            onValueChange(selected)
            onDone()
          },
          selectedChip = value,
          chips = field.options ?: emptyList(),
        )
      }
    }
  }
}
