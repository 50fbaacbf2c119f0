/*
 * Renders one entry of a settings list from a SettingsItem. SettingsRow either hands the phone
 * number item to PhoneVerificationCard, a teal call-to-action card, or builds a Material3
 * ListItem. That ListItem has a title, a subtitle and a tinted icon in a faint circle coloured by
 * the item's IconStyle. Both paths report taps by passing the item back through onClick.
 */
package app.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PhoneIphone
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2
import com.cymedor.android.features.elrador.newprofile.models.IconStyle
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem

/**
 * Full-width card with a phone icon, two lines of text and a trailing arrow; taps anywhere on the
 * inner card call onClick.
 */
@Composable
fun PhoneVerificationCard(onClick: () -> Unit) {
    // Modifier order matters here. The first background fills the whole row, and the 8dp padding
    // then leaves that colour as a margin. Clip, teal background and clickable apply only to the
    // inset rounded area, so taps on the margin do nothing. Content sits 8+16 = 24dp from the top,
    // bottom and start edges and 8+8 = 16dp from the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(CymedorColor.BackgroundPrimary.getColor())
            .padding(8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(CymedorColor.Teal300.getColor())
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp)
            .padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.PhoneIphone,
            contentDescription = null,
            tint = CymedorColor.BannerInfoForegroundColor.getColor()
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(R.string.connect_with_your_recruit),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = CymedorColor.BannerInfoForegroundColor.getColor(),
                    fontWeight = FontWeight.SemiBold
                )
            )
            Text(
                text = stringResource(R.string.verify_your_phone_number),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = CymedorColor.BannerInfoForegroundColor.getColor(),
                    fontWeight = FontWeight.Medium
                )
            )
        }
        // The weighted Spacer takes all leftover width, pushing the arrow to the card's end.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = CymedorColor.TextPrimary.getColor()
        )
    }
}

/**
 * When isPhoneField is false, the phone number item becomes the verification card; with true, or
 * for any other item, a ListItem is drawn.
 */
@Composable
fun SettingsRow(
    item: SettingsItem,
    isPhoneField: Boolean,
    onClick: (SettingsItem) -> Unit
) {
    // The phone number item is shown as a verification card instead of a list row.
    if (item == SettingsItem.PhoneNumber && !isPhoneField) {
        // The card passes the same item to onClick, so callers handle a card tap like a row tap,
        // and the return below keeps the ListItem from also being drawn.
        PhoneVerificationCard { onClick(item) }
        return
    }
    // Used as a value with no else, this when covers every IconStyle, so adding a style requires a
    // branch here before the code compiles.
    val iconStyleColor = when (item.iconStyle) {
        IconStyle.Brand -> CymedorColorsV2.IconPrimary.getColor()
        IconStyle.Success -> CymedorColorsV2.FeedbackSuccess.getColor()
        IconStyle.Warning -> CymedorColorsV2.FeedbackWarning.getColor()
        IconStyle.Error -> CymedorColorsV2.FeedbackError.getColor()
        IconStyle.Informative -> CymedorColorsV2.FeedbackInformative.getColor()
    }
    // Title and subtitle are string resource ids resolved through stringResource, and the
    // clickable modifier makes the whole item report onClick(item).
    ListItem(
        headlineContent = { Text(stringResource(item.title), style = MaterialTheme.typography.bodyLarge.copy(color = CymedorColor.TextDefault.getColor())) },
        modifier = Modifier.clickable { onClick(item) },
        supportingContent = { Text(stringResource(item.subtitle), style = MaterialTheme.typography.bodySmall.copy(color = CymedorColor.TextCaption.getColor())) },
        leadingContent = {
            // The clip comes before the background, so the fill is cut to the circle.
            Box(
                Modifier.size(40.dp).clip(CircleShape).background(iconStyleColor.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                // The icon uses the full style colour while the circle behind it uses the same
                // colour at 12% alpha, giving a light tint of one hue.
                Icon(item.icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = iconStyleColor)
            }
        },
        colors = ListItemDefaults.colors(containerColor = CymedorColor.BackgroundPrimary.getColor())
    )
}
