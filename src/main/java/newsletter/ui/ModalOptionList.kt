/*
 * Shows a full-width dialog that lists option strings under a header with a count badge, followed
 * by a Done button. The same onItemClick handler runs on a dismiss request, such as back or a tap
 * outside, and on Done. The caller therefore decides what closing the dialog means.
 */
package newsletter.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import buttons.AppButtons
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun ModalOptionList(
    options: List<String>,
    countBadgeText: Int,
    onItemClick: () -> Unit,
) {
// usePlatformDefaultWidth = false lets the column span the screen minus its own 20 dp side
// padding. decorFitsSystemWindows = false leaves inset handling to the content.
Dialog(
        onDismissRequest = onItemClick,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            ),
    ) {
Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
Text(
                    text = "Select options",
                    style = MaterialTheme.typography.headlineSmall,
                    color = CymedorColor.TextDefault.getColor()
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The badge shows the number passed in, not options.size, so 3 renders "3 Options"
                // whatever the list holds.
                CountBadge(
                    text = "$countBadgeText Options",
                )
            }

            // weight(1f) gives the list the height left after the header and button, so a long
            // list scrolls instead of pushing Done off screen.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each option becomes a rounded, bordered card. The clip uses the same 16 dp shape
                // so the touch ripple stays inside the corners.
                items(options) { item ->
Surface(
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(0.5.dp, CymedorColor.BorderLight.getColor()),
                        color = CymedorColor.BackgroundSecondary.getColor(),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(16.dp))
                                .clickable {},
                    ) {
Text(
                            text = item,
                            fontWeight = FontWeight.Medium,
                            color = CymedorColor.TextDefault.getColor(),
                            modifier = Modifier.padding(16.dp),
                        )
                    }
                }
            }

            val bLabel = "Done"
            // The button is always enabled, and a tap calls onItemClick, the same handler used for
            // dismissal.
            AppButtons.showPrimaryButton(
                text = bLabel,
                enabled = true,
                onClick = onItemClick,
            )
        }
    }
}
