/*
 * Draws a flat card for a news action item and passes the click handling, title, subtitle, label,
 * badge, highlight and relative time to ActionCardContent. timeAgo defaults to a value formatted
 * from isoTime, so callers can pass either one.
 */
package app.news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui.listeners.TimeAgoFormatter
import modifiers.withShape

@Composable
fun ActionCard(
        enabled: Boolean,
        title: String,
        subtitle: String,
        actionLabel: String,
        badge: String?,
        highlighted: Boolean,
        isoTime: String,
        timeAgo: String? = TimeAgoFormatter.formatIsoTimeAgo(isoTime),
        onClick: () -> Unit
) {
    // An Int argument is a percentage of the shorter side, so a card 100dp tall gets 24dp corners.
    // The card and the clickable area use the same shape.
    val shape = RoundedCornerShape(24)
    // The click target is handed to the content; the card itself keeps a plain modifier.
    val clickableModifier = Modifier
            .withShape(shape)
            .clickable(onClick = onClick)
    Card(
            modifier = Modifier,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = CymedorColor.BackgroundPrimary.color),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        ActionCardContent(
                enabled,
                clickableModifier,
                title,
                subtitle,
                actionLabel,
                badge,
                highlighted,
                timeAgo
        )
    }
}
