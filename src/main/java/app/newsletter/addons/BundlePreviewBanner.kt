/*
 * Draws a full-width, tappable banner that invites the user to preview what the letter package
 * contains. A leading eye icon, a two-line text column and a trailing chevron sit in one row, and
 * taps anywhere on the row go to the caller's onClick.
 */
package app.newsletter.addons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.ui.text.font.FontWeight

/**
 * The caller's modifier comes first in the chain, so any size or placement it sets applies before
 * the fill, clip, background and padding added here.
 */
@Composable
fun PreviewBanner(modifier: Modifier, onClick: () -> Unit) {
    val typography = MaterialTheme.typography
    val accent = CymedorColor.Orange400.getColor()
    val subtext = CymedorColor.Midnight80Adaptive

    // The order of this chain matters. Clipping before background and clickable keeps both the
    // tint and the press ripple inside the rounded corners. Padding after clickable makes the
    // whole 16 dp inset part of the touch target.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = CymedorColor.SteelOrange60Adaptive.getColor().copy(alpha = 0.15f)
            )
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        // The icon is only decorative, so its contentDescription is null and screen readers
        // announce just the two text lines.
        Icon(
            imageVector = Icons.Outlined.Visibility,
            contentDescription = null,
            tint = accent,
            modifier = Modifier.size(18.dp)
        )

        // Weight 1f gives this column all the width the two icons leave, which pushes the chevron
        // to the end of the row.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(R.string.bundle_options_see_whats_in_letter),
                style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                color = CymedorColor.TextDefault.getColor()
            )
            Text(
                text = stringResource(R.string.bundle_options_preview_letter_package),
                style = typography.bodySmall,
                color = subtext.getColor()
            )
        }

        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = subtext.getColor(),
            modifier = Modifier.size(16.dp)
        )
    }
}
