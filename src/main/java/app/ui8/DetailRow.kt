/*
 * Stacks an icon, a bold title and an optional subtitle in a centered column that is at most 280dp
 * wide with 16dp of side padding. Colors come from CymedorColor tokens resolved through
 * getColor(), and the subtitle's spacing is added only when a subtitle is present.
 */
package app.ui8

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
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

@Composable
fun DetailRow(
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so the width cap and padding are applied on
    // top of whatever the caller set.
    Column(
        modifier
            .widthIn(max = 280.dp)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the texts.
        Icon(
            icon, contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = CymedorColor.PrimaryActive.getColor()
        )
        Spacer(Modifier.height(16.dp))
        Text(
            title,
            color = CymedorColor.TextDefault.getColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        // A null subtitle drops both the spacer and the text, so no stray 8dp gap is left under
        // the title.
        if (subtitle != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                subtitle,
                color = CymedorColor.TextBody.getColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
