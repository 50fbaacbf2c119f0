/*
 * Draws a card holding a title and one inner row with a label plus round edit and delete buttons.
 * Each button forwards straight to the caller's onEdit or onDelete. The composable keeps no state,
 * so the caller decides what editing or deleting does.
 */
package newsletter.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun PlaceholderBox(
    buttonText: String,
    titleText: String,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
// Only the top corners are rounded, at 28 dp; the bottom edge stays square.
Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        color = CymedorColor.BackgroundPrimary.getColor(),
        border = null,
    ) {
Column(
            modifier =
                Modifier
                    .padding(12.dp)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
// The 8 dp side padding adds to the column's 12 dp, insetting the title 20 dp from the card edge.
Text(
                text = titleText,
                style = MaterialTheme.typography.titleMedium,
                color = CymedorColor.TextDefault.getColor(),
                modifier = Modifier.padding(horizontal = 8.dp),
            )

Surface(
                shape = RoundedCornerShape(16.dp),
                color = CymedorColor.BackgroundSecondary.getColor(),
            ) {
// SpaceBetween pins the label to the start and the button group to the end.
Row(
                    modifier = Modifier.padding(10.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
Text(
                        text = buttonText,
                    )

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.clip(RoundedCornerShape(1.dp)),
                    ) {
// The Surface overload that takes onClick makes the whole 28 dp circle the touch target and gives
// it a click ripple; tapping calls onEdit.
Surface(
                            onClick = onEdit,
                            shape = CircleShape,
                            color = CymedorColor.BackgroundSecondary.getColor(),
                            border = BorderStroke(0.5.dp, CymedorColor.BorderLight.getColor()),
                            modifier = Modifier.size(28.dp),
                        ) {
                            // fillMaxSize together with centre alignment keeps the 14 dp icon in
                            // the middle of the 28 dp circle.
                            Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
                                Icon(
                                    imageVector = Icons.Rounded.Edit,
                                    contentDescription = "Edit",
                                    modifier = Modifier.size(14.dp),
                                    tint = CymedorColor.TextDefault.getColor(),
                                )
                            }
                        }

                        // Inside a Row this gives a 12 dp horizontal gap. Its 12 dp height is
                        // below the 28 dp buttons, so the row height is unchanged.
                        Spacer(modifier = Modifier.size(12.dp))

// This button has the same shape and size as the edit button. Its error-tinted background and icon
// mark it as the destructive action, and taps call onDelete.
Surface(
                            onClick = onDelete,
                            shape = CircleShape,
                            color = CymedorColor.Error100.getColor(),
                            border = BorderStroke(0.5.dp, CymedorColor.BorderLight.getColor()),
                            modifier = Modifier.size(28.dp),
                        ) {
                            Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
                                // Screen readers announce this English content description for the
                                // button.
                                Icon(
                                    imageVector = Icons.Rounded.Delete,
                                    contentDescription = "Delete",
                                    modifier = Modifier.size(14.dp),
                                    tint = CymedorColor.TextError.getColor(),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
