/*
 * Supplies what the branch picker draws. BranchInfo pairs an icon with an optional subtitle, and
 * infos maps each of six persona ids to the shield icon with no subtitle. BranchCard renders one
 * card whose colours follow isSelected. Looking up an id outside the six, or null, in infos gives
 * null.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/** What a branch card shows beside the branch's name: its icon and an optional subtitle. */
data class BranchInfo(@DrawableRes val titleRes: Int, @StringRes val subtitleRes: Int? = null)

/** The branch cards' icons and subtitles, by branch persona id. */
val infos: Map<String?, BranchInfo> = listOf("ARMY", "NAVY", "AIR_FORCE", "MARINES", "COAST_GUARD", "SPACE_FORCE")
    .associateWith { BranchInfo(R.drawable.shield) }

/** A selectable card for one branch: icon, title and subtitle, filled in the accent colour when selected. */
@Composable
fun BranchCard(
    title: String,
    subtitle: String?,
    @DrawableRes icon: Int?,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One content colour serves icon, title and subtitle, so all three switch together when the
    // selection changes.
    val content = if (isSelected) Color.White else CymedorColor.TextDefault.getColor()
    // Clip comes before background and clickable, so both the fill and the ripple follow the 16dp
    // rounded shape. Padding comes after clickable, so the padded area is tappable too.
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(if (isSelected) CymedorColor.ButtonPrimaryActive.getColor() else CymedorColor.BackgroundPrimary.getColor())
            .clickable(onClick = onClick).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // No icon is drawn when icon is null; when drawn, it has a null content description.
        icon?.let { Icon(painterResource(it), null, Modifier.size(28.dp), tint = content) }
        Text(title, color = content, style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold))
        // A null subtitle leaves only the icon and the title.
        subtitle?.let { Text(it, color = content, style = MaterialTheme.typography.bodySmall) }
    }
}
