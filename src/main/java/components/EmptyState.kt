/*
 * Stacks a tinted icon, a bold centred title and a centred caption-coloured body, all from caller
 * values and with no state of its own.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * A centred icon over a title and a body text, shown where a list has nothing in it.
 */
@Composable
fun EmptyState(
    icon: ImageVector,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its size or placement applies before the 32 dp side
    // padding. The children sit 8 dp apart.
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon is decorative only, with no content description, so the title carries the
        // meaning; it shares the body's caption colour.
        Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp), tint = CymedorColor.TextCaption.getColor())
        // Centred alignment keeps wrapped lines centred too, not just the text block.
        Text(
            text = title,
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center,
        )
        Text(
            text = body,
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
