/*
 * Builds the multiphoto unlock intro: a scrolling column with a header and an image, then either
 * placeholder IntroCards or one clickable BundleCard per MultiPhotoBundleCard. Each BundleCard
 * takes its title, price, subtitle and offerings from its model, and isPlusCard picks both its
 * background and the color shared by its price badge and its check circles.
 * MultiphotoSpacedContent draws translucent bars as a skeleton of a card. cardShape rounds the
 * intro image and the bundle cards alike, and badgeShape rounds the price badge and the skeleton
 * bars, so their corners match.
 */
package app.letter.unlockmultiphoto

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.unlock_multiphoto.IntroCard

/** One offer on the unlock screen: a plus card or a single-letter card for [bundle]. */
data class MultiPhotoBundleCard(
    val title: String,
    val subtitle: String,
    val priceText: String?,
    val offerings: List<String>,
    val bundle: CreditBundle,
    val isPlusCard: Boolean,
)

/** Corners of the intro image and the cards: 12% of the shorter side. */
private val cardShape = RoundedCornerShape(12)

/**
 * Percent-based like cardShape: 50% of the shorter side gives fully rounded pill ends.
 */
private val badgeShape = RoundedCornerShape(50)

/**
 * The multiphoto intro: a scrolling column holding a header, a thumbnail image, and then either
 * two placeholder IntroCards or one BundleCard per item.
 */
@Composable
fun MultiphotoIntroContent(showsPlaceholder: Boolean, items: List<MultiPhotoBundleCard>, onItemClick: (MultiPhotoBundleCard) -> Unit) {
    /**
     * verticalScroll comes before padding, so the padding belongs to the scrolled content: the 32
     * dp bottom gap is seen only at the end of the scroll, not fixed around the viewport.
     */
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // fillMaxWidth keeps the header texts at the start edge, although the outer column centers
        // its children horizontally.
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The title uses the default text color and the subtitle the caption color, so the
            // title reads stronger.
            Text(stringResource(R.string.multiphoto_intro_title), color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.multiphoto_intro_subtitle), color = CymedorColor.TextCaption.getColor(), style = MaterialTheme.typography.bodyLarge)
        }
        // The null content description leaves the image out of accessibility. aspectRatio derives
        // the height from the full width, and the clip comes before Crop's drawing, so the cropped
        // image stays inside the rounded corners.
        Image(
            painterResource(R.drawable.multiphoto_intro_thumbnail),
            null,
            Modifier.fillMaxWidth().aspectRatio(1.2634239f).clip(cardShape),
            contentScale = ContentScale.Crop,
        )
        if (showsPlaceholder) {
            // Placeholder mode always draws exactly two IntroCards, first with true and then with
            // false, whatever items holds.
            IntroCard(true)
            IntroCard(false)
        } else {
            // Each card gets its own lambda capturing that card, so onItemClick receives the exact
            // item tapped; an empty list draws nothing below the image.
            items.forEach { card -> BundleCard(card) { onItemClick(card) } }
        }
    }
}

/** A skeleton of a card while the bundles load: a title bar and one line, or two with the extra rows. */
@Composable
fun MultiphotoSpacedContent(showsExtraRows: Boolean) {
    // One tint, the text color at 10% alpha, fills every skeleton bar, so the bars follow whatever
    // the theme's text color is.
    val skeleton = CymedorColor.TextDefault.getColor().copy(alpha = 0.1f)
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The title bar spans half the width and is taller than the line bars: 20 dp against 14
        // dp.
        Box(Modifier.fillMaxWidth(0.5f).height(20.dp).clip(badgeShape).background(skeleton))
        repeat(if (showsExtraRows) 2 else 1) {
            Box(Modifier.fillMaxWidth().height(14.dp).clip(badgeShape).background(skeleton))
        }
    }
}

/** A bundle's card: its name with the price badge, its subtitle, and one checked row per offering. */
@Composable
fun BundleCard(card: MultiPhotoBundleCard, onClick: () -> Unit) {
    // Plus cards use orange for the price badge and check circles; every other card uses the
    // default text color there.
    val badgeColor = if (card.isPlusCard) CymedorColor.Orange400.getColor() else CymedorColor.TextDefault.getColor()
    // The clip comes before clickable, so the press ripple stays inside the rounded card corners.
    Surface(
        modifier = Modifier.fillMaxWidth().clip(cardShape).clickable(onClick = onClick),
        shape = cardShape,
        color = if (card.isPlusCard) CymedorColor.MultiPhotoIntroPlusCard.getColor() else CymedorColor.MultiPhotoIntroSingleCard.getColor(),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title only the space left after the badge is measured, so
                // the badge sits at the end edge and a long title wraps instead of squeezing it.
                Text(
                    card.title,
                    Modifier.weight(1f),
                    color = CymedorColor.TextDefault.getColor(),
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
                )
                // A null priceText drops the badge and the title takes the whole row.
                card.priceText?.let {
                    // clip, then background, then padding: the pill is colored out to its rounded
                    // edge and the text sits 16 by 8 dp inside it.
                    Text(
                        it,
                        Modifier.clip(badgeShape).background(badgeColor).padding(horizontal = 16.dp, vertical = 8.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
                    )
                }
            }
            Text(card.subtitle, color = CymedorColor.TextCaption.getColor(), style = MaterialTheme.typography.bodyMedium)
            // The divider is the text color at 15% alpha, separating the title and subtitle from
            // the offerings.
            HorizontalDivider(color = CymedorColor.TextDefault.getColor().copy(alpha = 0.15f))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // One row per string, in list order; duplicate strings give duplicate rows.
                card.offerings.forEach { item ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // A 22 dp circle in the badge color with a 14 dp white check centered in
                        // it, so plus cards show orange checks.
                        Box(Modifier.size(22.dp).clip(CircleShape).background(badgeColor), contentAlignment = Alignment.Center) {
                            Icon(Icons.Filled.Check, null, Modifier.size(14.dp), tint = Color.White)
                        }
                        Text(item, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
