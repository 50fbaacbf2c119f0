/*
 * Draws a static card telling the user that a subscription is active: a check icon beside a title
 * and a subtitle, on a rounded tinted background. It takes no data, only an optional modifier, so
 * all its content comes from string resources and theme colors. A single color, activeState,
 * drives the icon tint, the title color and, at 10% alpha, the card background, which keeps the
 * three in step.
 */
package app.newsletter.addons

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object SubscriptionActiveCard {
    @Composable
    fun showActiveSubscription(modifier: Modifier = Modifier) {
        val activeState = CymedorColor.ChecklistComplete
        // Modifier order matters here. Background is applied before padding, so the tint fills the
        // whole card including the 16dp inset. Swapping the two would leave an untinted margin
        // around the content.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = activeState.getColor().copy(alpha = 0.1f),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, with a null description, so screen readers rely on the title
            // text.
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = activeState.getColor(),
            )

            // weight(1f) gives the text column all the width left after the 24dp icon and the 12dp
            // gap. Long strings therefore wrap within the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = stringResource(R.string.subscription_cymedor_plus_active_title),
                    color = activeState.getColor(),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = FontWeight.SemiBold
                    ),
                )

                // The subtitle uses a neutral color rather than activeState, so only the title
                // carries the status color.
                Text(
                    text = stringResource(R.string.subscription_cymedor_plus_active_subtitle),
                    color = CymedorColor.Midnight80Adaptive.getColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
