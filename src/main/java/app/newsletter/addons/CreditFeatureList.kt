/*
 * Renders a bold heading followed by a vertical list of credit bundle features, each shown as a
 * tinted icon badge beside its label. showFeatureList draws the heading and walks the feature list
 * in order, handing each entry to showFeature. The outer column puts 16dp between the heading and
 * the list, while rows inside the list sit 14dp apart. An empty feature list still shows the
 * heading.
 */
package app.newsletter.addons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.common.wallet.network.model.CreditBundles
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object CreditFeatureList {
    @Composable
    fun showFeatureList(
        listHeader: String,
        features: List<CreditBundles.Feature>,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = listHeader,
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Bold
                )
            )

            // This nested column gives the feature rows their own, tighter 14dp gap instead of the
            // outer 16dp spacing.
            Column(
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // Every feature is drawn in list order, with no filtering or deduplication. No key
                // is supplied, so rows are tracked by their position in the list.
                features.forEach { feature ->
                    showFeature(feature)
                }
            }
        }
    }

    @Composable
    fun showFeature(
        feature: CreditBundles.Feature,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // iconColor tints the icon and, at 10% alpha, also fills the 32dp rounded box
            // behind it.
            CymedorColor.ODGreen120Adaptive.let { iconColor ->
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            color = iconColor.getColor().copy(alpha = 0.1f),
                            shape = RoundedCornerShape(8.dp),
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The content description is null, so the icon is decorative and only the
                    // label text is announced.
                    Icon(
                        imageVector = feature.icon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = iconColor.getColor(),
                    )
                }
            }
            // A null label falls back to an empty string, so the row still shows its icon badge
            // with no text.
            Text(
                text = feature.label ?: "",
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
