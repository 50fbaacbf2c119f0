/*
 * Shows a short label on a pill-shaped background tinted with the primary colour at 12% opacity.
 */
package newsletter.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun CountBadge(
    text: String,
    modifier: Modifier = Modifier,
) {
// CircleShape rounds by half the shorter side, so text wider than it is tall gets a pill; the text
// itself has no padding inside it.
Surface(
        shape = CircleShape,
        color = CymedorColor.PrimaryActive.getColor().copy(alpha = 0.12f),
        modifier = modifier,
    ) {
Text(
            text = text,
            fontWeight = FontWeight.Medium,
            color = CymedorColor.TextDefault.getColor(),
        )
    }
}
