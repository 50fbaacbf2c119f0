package app.newsletter.addons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.common.letter.model.VolumeDiscount
import com.cymedor.android.common.login.model.Addon
import newsletter.NewsletterAddonGroup
import kotlin.math.roundToLong

/**
 * Card body for one addon group: title and subtitle, info icon, description, duration picker,
 * then an add or remove button (AddonCardContent2.java is its compiled form).
 */
@Composable
fun AddonCardContent2(
    addon: Addon,
    group: NewsletterAddonGroup,
    onTap: () -> Unit,
    onWeekSelected: (Int) -> Unit,
    onAction: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Column(Modifier.weight(1f)) {
                Text(addon.title, style = MaterialTheme.typography.titleMedium)
                // When added, the chosen duration is shown in place of the addon's own subtitle.
                Text(
                    if (group.isAdded) pluralStringResource(R.plurals.newsletter_management_weeks, group.selectedWeeks, group.selectedWeeks)
                    else addon.subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Icon(Icons.Outlined.Info, stringResource(R.string.newsletter_addon_info), Modifier.clickable(onClick = onAction))
        }
        Text(addon.description, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
        // Variants with no product details add nothing, so the picker can get fewer options than
        // there are variants.
        val weeks = group.variants.mapNotNull { it.productDetails?.totalDurationWeeks }.distinct()
        val selected = group.findAddonForWeeks()
        val selectedWeeks = selected?.productDetails?.totalDurationWeeks ?: 0
        val selectedPrice = selected?.getPrice()?.toDoubleOrNull()
        // Missing details, an unparsable price or zero weeks give 0.0.
        val pricePerWeek = if (selectedPrice != null && selectedWeeks != 0) selectedPrice / selectedWeeks else 0.0
        DurationPicker(
            group.selectedWeeks, weeks, pricePerWeek, selectedPrice ?: 0.0, volumeDiscount(group, selectedWeeks, pricePerWeek),
            onWeekSelected, Modifier.padding(top = 16.dp),
        )
        Row(Modifier.fillMaxWidth().padding(top = 32.dp), horizontalArrangement = Arrangement.End) {
            // Both buttons toggle the group; isAdded alone decides the label.
            if (group.isAdded) {
                ButtonComponents.SecondaryButton(stringResource(R.string.newsletter_addon_remove), Modifier.width(100.dp), onClick = onTap)
            } else {
                ButtonComponents.OutlinedButton(stringResource(R.string.newsletter_addon_add), Modifier.width(100.dp), onClick = onTap)
            }
        }
    }
}

/**
 * Savings of the selected duration compared with paying the shortest duration's weekly price;
 * null on any gap (no details, zero weeks, no parsable price).
 */
private fun volumeDiscount(group: NewsletterAddonGroup, selectedWeeks: Int, selectedPerWeek: Double): VolumeDiscount? {
    if (selectedWeeks == 0 || selectedPerWeek == 0.0) return null
    val shortest = group.variants.minByOrNull { it.productDetails?.totalDurationWeeks ?: Int.MAX_VALUE } ?: return null
    val shortestWeeks = shortest.productDetails?.totalDurationWeeks ?: return null
    if (shortestWeeks == 0) return null
    val shortestPerWeek = (shortest.getPrice()?.toDoubleOrNull() ?: return null) / shortestWeeks
    val savings = ((shortestPerWeek - selectedPerWeek) * selectedWeeks * 100).roundToLong() / 100.0
    // Only positive savings count; the amount shown is never negative.
    return VolumeDiscount(savings > 0.0, shortestPerWeek, if (savings < 0.0) 0.0 else savings)
}
