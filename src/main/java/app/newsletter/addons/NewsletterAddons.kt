/*
 * Builds the add-on card wrapper and the duration picker for a newsletter add-on. AddonItem places
 * the group's representative addon on a rounded surface and passes every callback on to the card
 * content. DurationPicker steps through a fixed list of allowed week counts and displays the
 * per-week price, the discount and the total price it receives. No price is computed here, so the
 * caller must pass consistent values and recompose with the new count when onWeekSelected fires.
 */
package app.newsletter.addons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.AccentColors
import com.cymedor.android.R
import com.cymedor.android.common.letter.model.VolumeDiscount
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.login.model.ProductDetails
import com.cymedor.android.common.newsletter.snapWeeksIndex
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.ui.text.font.FontWeight
import java.text.NumberFormat
import java.util.Locale
import newsletter.NewsletterAddonGroup

/**
 * Holds no state of its own. The week, toggle and action callbacks go to the card content
 * unchanged, and onToggleAddon becomes its tap handler.
 */
@Composable
fun AddonItem(
    group: NewsletterAddonGroup,
    onWeekSelected: (Int) -> Unit,
    onToggleAddon: () -> Unit,
    onAddonAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val addon = group.representativeAddon
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = CymedorColor.BackgroundPrimary.getColor(),
        modifier = modifier.fillMaxWidth()
    ) {
        AddonCardContent2(
            addon = addon,
            group = group,
            onTap = onToggleAddon,
            onWeekSelected = onWeekSelected,
            onAction = onAddonAction
        )
    }
}

/**
 * Stateless: the shown week count changes only when the caller handles onWeekSelected and passes
 * the new value back in as selectedWeeks.
 */
@Composable
fun DurationPicker(
    selectedWeeks: Int,
    variants: List<Int>,
    pricePerWeek: Double,
    totalPrice: Double,
    discount: VolumeDiscount?,
    onWeekSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both steppers work from this position in variants, not from selectedWeeks itself. Each tap
    // therefore jumps to a neighbouring entry in the list rather than adding or subtracting a
    // single week.
    val index = snapWeeksIndex(selectedWeeks, variants)
    // With variants [1, 2, 4], index 1 enables both buttons (minus sends 1, plus sends 4), index 0
    // enables only plus, and index 2 enables only minus. With an empty list, lastIndex is -1, so
    // both buttons stay off.
    val canDecrease = variants.isNotEmpty() && index > 0
    // The index >= 0 check means a negative index disables plus as well as minus.
    val canIncrease = index >= 0 && index < variants.lastIndex
    val color = CymedorColor.TextDefault.getColor()
    val subtext = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Medium)

    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.newsletter_addon_duration),
                color = color,
                style = subtext
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The click fires only when canDecrease is true, so variants[index - 1] is read
                // only when index is at least 1. When the button is disabled, its tint drops to
                // gray.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(
                            color = CymedorColor.PrimaryActive.getColor().copy(alpha = 0.25f)
                        )
                        .clickable(
                            enabled = canDecrease,
                            // Steps to the previous available week count
                            onClick = { onWeekSelected(variants[index - 1]) }
                        )
                ) {
                    Icon(
                        imageVector = Icons.Default.Remove,
                        contentDescription = stringResource(R.string.newsletter_addon_decrease_weeks),
                        tint = if (canDecrease) color else CymedorColor.Gray600.getColor(),
                        modifier = Modifier.size(20.dp)
                    )
                }

                // Shows selectedWeeks exactly as passed in. The same value selects the plural form
                // and fills the number, even when it is not one of the variants.
                Text(
                    text = pluralStringResource(
                        R.plurals.newsletter_management_weeks,
                        selectedWeeks, selectedWeeks
                    ),
                    color = color,
                    style = subtext,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                // The click fires only when canIncrease is true, so variants[index + 1] never
                // reads past the last index.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(
                            color = CymedorColor.PrimaryActive.getColor().copy(alpha = 0.25f)
                        )
                        .clickable(
                            enabled = canIncrease,
                            // Steps to the next available week count
                            onClick = { onWeekSelected(variants[index + 1]) }
                        )
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = stringResource(R.string.newsletter_addon_increase_weeks),
                        tint = if (canIncrease) color else CymedorColor.Gray600.getColor(),
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }

        // The divider colour follows the system dark-theme setting instead of an adaptive theme
        // colour.
        Divider(
            thickness = 1.dp,
            color = when {
                isSystemInDarkTheme() -> CymedorColor.Gray100.getColor()
                else -> CymedorColor.Gray300.getColor()
            },
            modifier = Modifier.padding(top = 20.dp)
        )

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        ) {
            // The per-week, discount and total texts share one SpaceBetween row, so the discount
            // chip, when shown, sits between the other two.
            Text(
                text = stringResource(
                    R.string.newsletter_addon_price_per_week,
                    CurrencyFormat.format(pricePerWeek)
                ),
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.bodyMedium
            )

            // The chip appears only when a discount exists and is marked active. Otherwise the row
            // holds just the two price texts.
            if (discount != null && discount.active) {
                Text(
                    text = stringResource(
                        R.string.newsletter_addon_volume_discount,
                        CurrencyFormat.format(discount.savings)
                    ),
                    color = AccentColors.accentColor02,
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                    modifier = Modifier
                        .background(DiscountBackground, CircleShape)
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                )
            }

            // totalPrice is displayed as given. Nothing here checks it against pricePerWeek times
            // selectedWeeks or against the discount.
            Text(
                text = stringResource(
                    R.string.newsletter_addon_total_price,
                    CurrencyFormat.format(totalPrice)
                ),
                color = color,
                style = subtext
            )
        }
    }
}

/**
 * Always formats with the US locale, whatever the device locale is. For example, 12.5 renders as
 * "$12.50".
 */
val CurrencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

/**
 * A fixed colour behind the discount chip. Unlike the CymedorColor values, it does not change in
 * dark mode.
 */
val DiscountBackground: Color = Color(0xFFE5EBE5)

/**
 * Sample weekly addons: the same two as the add-ons screen's samples.
 */
val WeeklyAddons = app.letter.review.defaultAddons
