/*
 * Draws a selectable card for one credit bundle. Plain bundles get a compact, centered summary,
 * and bundles that include Cymedor Plus get a fuller detail layout. BundleCard owns the selection
 * visuals: a bouncy scale, shadow, fill, faint border and a check badge that animates in over the
 * top-right corner. It hands the inner content to BundleSummary or BundleDetails. Selection is not
 * stored here: the parent passes isSelected and gets taps through onBundleSelected, so the card
 * only shows what the parent decides. Small color helpers turn text white on the filled selected
 * background and use theme colors otherwise.
 */
package app.newsletter.addons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.util.Locale

/**
 * The caller must always pass a modifier, because there is no default. Taps call onBundleSelected
 * with the indication set to null, so there is no ripple; the scale and the fill change are the
 * only tap feedback.
 */
@Composable
fun BundleCard(
    bundle: CreditBundle,
    isSelected: Boolean,
    onBundleSelected: () -> Unit,
    modifier: Modifier
) {
    // Animates toward 1.02 when selected and back to 1 otherwise. The medium-bouncy damping lets
    // the card overshoot a little before it settles, so the selection reads as a small pop.
    val scale by animateFloatAsState(
        targetValue = if (isSelected) 1.02f else 1f,
        label = "BundleCardScale",
        animationSpec = spring(
            stiffness = Spring.StiffnessMediumLow,
            dampingRatio = Spring.DampingRatioMediumBouncy,
        )
    )

    // Only Cymedor Plus bundles cast a shadow, and a selected one casts a deeper one; plain
    // bundles stay flat.
    val shadowElevation = if (bundle.includesCymedorPlus) {
        if (isSelected) 12.dp else 8.dp
    } else 0.dp

    // Orange400 for Cymedor Plus bundles and BackgroundBorder1 otherwise. The same color tints the
    // shadow, the faint border, the selected fill and the badge check.
    val borderColor = bundleBorderColor(bundle.includesCymedorPlus)

    // Unselected Cymedor Plus bundles get a faint border in the accent color
    val showBorder = bundle.includesCymedorPlus && !isSelected

    // Scale up when selected, then shadow, background and optional border
    Box(
        modifier = modifier
            .scale(scale)
            .shadow(
                elevation = shadowElevation,
                shape = cardShape,
                clip = false,
                ambientColor = borderColor,
                spotColor = borderColor,
            )
            .background(
                color = if (isSelected) bundleBorderColor(bundle.includesCymedorPlus) else CymedorColor.BackgroundPrimary.getColor(),
                shape = cardShape
            )
            .then(
                if (showBorder) {
                    // The border is drawn at 35% alpha of the accent, so it hints at the Plus tier
                    // without looking selected.
                    Modifier.border(
                        width = 1.5.dp,
                        color = borderColor.copy(alpha = 0.35f),
                        shape = cardShape,
                    )
                } else {
                    // Returning the bare Modifier leaves the chain unchanged when no border is
                    // wanted.
                    Modifier
                }
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onBundleSelected,
            ),
    ) {
        // Plus bundles use the left-aligned detail layout with footers; all other bundles use the
        // centered summary.
        if (bundle.includesCymedorPlus) {
            BundleDetails(
                bundle = bundle,
                isSelected = isSelected
            )
        } else {
            BundleSummary(
                bundle = bundle,
                isSelected = isSelected
            )
        }
        // The badge is aligned to the top-right corner and offset 8dp up and 8dp right, so it sits
        // over the corner. It scales and fades in or out whenever isSelected changes.
        AnimatedVisibility(
            visible = isSelected,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = 8.dp, y = (-8).dp),
            enter = scaleIn() + fadeIn(),
            exit = scaleOut() + fadeOut(),
        ) {
            BundleIcon(
                color = bundleBorderColor(bundle.includesCymedorPlus),
            )
        }
    }
}

/**
 * Centered content for a plain bundle: an optional banner, the letter count, the price and, when
 * it can be worked out, a per-letter price.
 */
@Composable
private fun BundleSummary(
    bundle: CreditBundle,
    isSelected: Boolean
) {
    // White text is used on the filled selected background; otherwise the theme's default text
    // color is used.
    val textColor = if (isSelected) Color.White else CymedorColor.TextDefault.getColor()
    val secondaryTextColor = bundleSecondaryTextColor(isSelected)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 16.dp,
                horizontal = 8.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the first banner is read. A null or blank title counts as no banner, so no empty
        // chip is drawn.
        val bannerTitle = bundle.banners.firstOrNull()?.title.takeUnless { it.isNullOrBlank() }
        if (bannerTitle != null) {
            val bannerColor = if (isSelected) textColor else CymedorColor.ODGreen120Adaptive.getColor()
            val bannerBackground = if (isSelected) {
                Color.Transparent
            } else {
                CymedorColor.BundleOptionsBannerBackground.getColor()
            }
            // Only the first character is title-cased, with the root locale, so "best value"
            // becomes "Best value".
            Text(
                text = bannerTitle.replaceFirstChar { it.titlecase(Locale.ROOT) },
                modifier = Modifier
                    .background(bannerBackground, RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = bannerColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
            )
        }
        Text(
            text = stringResource(R.string.num_letters, bundle.credits),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        // A null price shows empty text, but the Text still takes a line in the column.
        Text(
            text = bundle.price ?: "",
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium),
        )
        // This guard keeps a zero credit count from dividing by zero; with zero credits the
        // per-letter line is simply left out.
        if (bundle.credits > 0) {
            // Keep only digits and the decimal point of the displayed price
            val numeric = bundle.price?.replace(Regex("[^0-9.]"), "")?.toDoubleOrNull()
            if (numeric != null) {
                // For example, 29.99 / 10 = 2.999, which formats as "$3.00". Locale.US keeps a dot
                // as the decimal separator, and the "$" prefix is fixed in the format string.
                val perLetter = numeric / bundle.credits
                val formatted = String.format(Locale.US, "$%.2f", perLetter)
                Text(
                    text = stringResource(R.string.bundle_options_per_letter, formatted),
                    color = secondaryTextColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Detail layout for a Cymedor Plus bundle. It shows a title row with an optional banner, then the
 * letter count with the price on the right, then up to three check-marked footer lines.
 */
@Composable
private fun BundleDetails(
    bundle: CreditBundle,
    isSelected: Boolean
) {
    val textColor = bundleTextColor(isSelected)
    val secondaryTextColor = bundleSecondaryTextColor(isSelected)
    // The unselected price uses the same steel-orange as the body text and footer icons, which
    // ties the card to the Plus accent.
    val priceColor = if (isSelected) Color.White else CymedorColor.SteelOrange180Adaptive.getColor()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.cymedor_plus),
                color = textColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
            )
            // Same banner rule as the summary: the first banner only, and only if its title is not
            // blank.
            val bannerTitle = bundle.banners.firstOrNull()?.title
                .takeUnless { it.isNullOrBlank() }
            if (bannerTitle != null) {
                Spacer(Modifier.width(8.dp))
                BundleBannerTitle(
                    title = bannerTitle,
                    isSelected = isSelected
                )
            }
        }
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = stringResource(R.string.num_letters, bundle.credits),
                color = textColor,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            )
            // The weighted spacer takes all the free width, which pushes the price group to the
            // right edge of the row.
            Spacer(Modifier.weight(1f))

            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Special prices
                val originalPrice = bundle.originalPrice
                val discountPrice = bundle.price ?: ""
                // The old price is struck through only when it exists and differs from the current
                // one. For example, "$40" against "$30" shows both, while "$30" against "$30"
                // shows only the current price.
                if (!originalPrice.isNullOrBlank() && originalPrice != discountPrice) {
                    Text(
                        text = originalPrice,
                        color = secondaryTextColor,
                        textDecoration = TextDecoration.LineThrough,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Text(
                    text = discountPrice,
                    color = priceColor,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium),
                )
            }
        }

        // Blank footers are mapped to null and skipped below. The footers keep the order one, two,
        // three, and the remaining footers close up with no gaps.
        val footers = listOf(
            bundle.footerOne,
            bundle.footerTwo,
            bundle.footerThree,
        ).map({ if (it.isNullOrBlank()) null else it })
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            for (footer in footers) {
                if (footer == null) continue
                BundleFooterLine(
                    text = footer,
                    isSelected = isSelected,
                )
            }
        }
    }
}

/**
 * One footer entry: a 12dp check icon followed by the text, both turning white when the card is
 * selected.
 */
@Composable
private fun BundleFooterLine(
    text: String,
    isSelected: Boolean,
) {
    val iconTint = if (isSelected) Color.White else CymedorColor.SteelOrange180Adaptive.getColor()
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Default.Check,
            tint = iconTint,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
        Text(
            text = text,
            color = bundleTextColor(isSelected),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The banner text is uppercased with Kotlin's locale-invariant uppercase(), so the result does not
 * depend on the device language.
 */
@Composable
private fun BundleBannerTitle(
    title: String,
    isSelected: Boolean
) {
    val upperTitle = title.uppercase()
    // RoundedCornerShape(50) gives corners of 50 percent, which fully rounds the ends into a pill.
    // The white pill keeps the orange text readable on the orange selected fill.
    if (isSelected) {
        // Selected cards show the banner as a white pill
        Text(
            text = upperTitle,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(50))
                .padding(horizontal = 8.dp, vertical = 3.dp),
            color = CymedorColor.OrangeDefault.getColor(),
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold)
        )
    } else {
        // Unselected cards show the same orange text without a background, since the card itself
        // is light.
        Text(
            text = upperTitle,
            color = CymedorColor.OrangeDefault.getColor(),
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * A 26dp white circle with a 14dp check, tinted by the caller to match the card's accent.
 */
@Composable
private fun BundleIcon(
    color: Color,
) {
    Box(
        modifier = Modifier
            .size(26.dp)
            .background(Color.White, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = color,
        )
    }
}

/**
 * Picks the accent by tier and resolves it through the design-system color. It is composable
 * because getColor is called from composition.
 */
@Composable
private fun bundleBorderColor(includesCymedorPlus: Boolean): Color {
    val color = if (includesCymedorPlus) CymedorColor.Orange400 else CymedorColor.BackgroundBorder1
    return color.getColor()
}

/**
 * Primary text color: white on the filled selected card, steel-orange otherwise.
 */
@Composable
private fun bundleTextColor(isSelected: Boolean): Color {
    if (isSelected) {
        return Color.White
    }
    return CymedorColor.SteelOrange180Adaptive.getColor()
}

/**
 * Muted text, such as the struck-through original price and the per-letter line: white at 80%
 * alpha when selected, and a midnight tone otherwise.
 */
@Composable
private fun bundleSecondaryTextColor(isSelected: Boolean): Color {
    if (isSelected) {
        return Color.White.copy(alpha = 0.8f)
    }
    return CymedorColor.Midnight80Adaptive.getColor()
}

/**
 * Shared by the shadow, background and border, so all three follow the same 12dp rounded outline.
 */
private val cardShape = RoundedCornerShape(12.dp)
