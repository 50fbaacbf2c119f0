/*
 * Draws a newsletter product carousel: a header with a "see all" action above a lazily built
 * horizontal row of square cards, plus a separate error block. ProductCarousel stacks Header over
 * ProductRow, and ProductRow makes one ProductCard per product, passing on the product's handle
 * only when it is non-blank. Each card gets a NewsletterCategory from toCategory. That category
 * picks both the placeholder icon and the cadence label. The card then lays its title and
 * formatted price over a thumbnail, which falls back to the placeholder when there is no URL or
 * loading fails.
 */
package app.torlenia.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material.icons.outlined.Newspaper
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.store.data.models.NewsletterCategory
import com.cymedor.android.store.data.models.NewsletterProduct
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import app.provider.sumVariantPrices
import app.provider.toCategory

// ---- Scalar tunings ----
val CardWidth: Dp       = 144.dp
/**
 * This value is used only as the corner radius of the card's clip, not as inner padding.
 */
val CardPadding: Dp     = 16.dp
/**
 * This sets the height of the dark gradient over the card's lower part, not the image: on a 144 dp
 * card it covers the bottom 90 dp.
 */
val ThumbnailHeight: Dp = 90.dp

@Composable
fun ProductCarousel(
    products: List<NewsletterProduct>,
    onSeeAll: () -> Unit,
    onItemSelected: (String) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        color = CymedorColor.BackgroundPrimary.getColor(),
        contentColor = CymedorColor.TextDefault.getColor(),
    ) {
        Column {
            Header(onSeeAll = onSeeAll)
            ProductRow(
                products = products,
                onSelect = onItemSelected,
            )
        }
    }
}

// region: Header

@Composable
fun Header(onSeeAll: () -> Unit) {
    // The weight(1f) column takes all width the see-all control leaves over, which pushes that
    // control to the end of the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = stringResource(R.string.newsletter_dashboard_title),
                style = MaterialTheme.typography.titleMedium,
                color = CymedorColor.TextDefault.getColor(),
            )
            Text(
                text = stringResource(R.string.newsletter_dashboard_subtitle),
                style = MaterialTheme.typography.bodyMedium,
                color = CymedorColor.TextDefault.getColor(),
            )
        }
        // The label is read here because stringResource is composable and cannot be called inside
        // the non-composable semantics block below.
        val description = stringResource(R.string.newsletter_dashboard_see_all_accessibility)
        // Clip comes before clickable so the ripple stays inside the rounded shape, and padding
        // comes after it so the 4 dp margin is part of the touch target.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onSeeAll)
                .semantics { contentDescription = description }
                .padding(horizontal = 4.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.newsletter_dashboard_see_all),
                style = MaterialTheme.typography.labelLarge.copy(
                    color      = CymedorColor.TextDefault.getColor(),
                    fontWeight = FontWeight.Bold,
                ),
            )
            // The icon has no description of its own because the enclosing row already carries one
            // through its semantics.
            Icon(
                imageVector        = Icons.AutoMirrored.Outlined.ArrowForward,
                contentDescription = null,
                modifier           = Modifier.size(16.dp),
                tint               = CymedorColor.TextDefault.getColor(),
            )
        }
    }
}

// endregion

// region: Row

@Composable
fun ProductRow(
    products: List<NewsletterProduct>,
    onSelect: (String) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A null or blank handle, such as "" or "  ", makes the tap do nothing, so onSelect only
        // ever gets a usable handle.
        items(products) { product ->
            ProductCard(
                product     = product,
                onClick     = {
                    product.handle?.let { handle ->
                        if (handle.isNotBlank()) onSelect(handle)
                    }
                },
            )
        }
    }
}

// endregion

// region: Card

@Composable
fun ProductCard(
    product: NewsletterProduct,
    onClick: () -> Unit,
) {
    // The category is computed once and shared, so the placeholder icon and the cadence chip
    // always agree for the same product.
    val category = product.toCategory()
    // size(CardWidth) sets both dimensions, making the card a 144 by 144 dp square. A null title
    // gives an empty content description.
    Box(
        modifier = Modifier
            .size(CardWidth)
            .clip(RoundedCornerShape(CardPadding))
            .clickable(onClick = onClick)
            .semantics { contentDescription = product.title.orEmpty() },
    ) {
        // The dedicated thumbnail wins. If it is null, the first image's URL is used, and a null
        // or empty images list leaves imageUrl null, which shows the placeholder.
        val imageUrl = product.thumbnail
            ?: product.images?.firstOrNull()?.url
        Thumbnail(imageUrl = imageUrl, category = category)

        // Darkens the lower part of the card so the overlaid text stays readable.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(ThumbnailHeight)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.75f)),
                    ),
                ),
        )
        // Box children paint in order, so the chip is drawn above the thumbnail and the gradient.
        CadenceChip(
            category = category,
            modifier = Modifier.align(Alignment.TopEnd).padding(10.dp),
        )

        val title = product.title
        val decimal = product.sumVariantPrices()
        // Keying remember on the value means formatting runs again only when that value changes. A
        // null value gives a null price, and the price line is then hidden.
        val price = remember(decimal) {
            decimal?.let(NewsletterSharedViewModel.Companion::formatPrice)
        }

        // The text column is composed only if there is something to show. For example, a blank
        // title with a null price leaves just the image, gradient and chip.
        if (!title.isNullOrBlank() || price != null) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                if (!title.isNullOrBlank()) {
                    // At most two lines fit above the price on the small card; longer titles end
                    // in an ellipsis.
                    Text(
                        text = title,
                        color = Color.White,
                        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                if (price != null) {
                    // The formatted price is passed as the format argument of the "from" string
                    // resource.
                    Text(
                        text = stringResource(
                            R.string.newsletter_dashboard_price_from,
                            price,
                        ),
                        color = Color.White.copy(alpha = 0.9f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

@Composable
fun Thumbnail(
    imageUrl: String?,
    category: NewsletterCategory,
) {
    // A null or blank URL skips the image request and shows the category placeholder at once.
    if (imageUrl.isNullOrBlank()) {
        ThumbnailPlaceholder(category = category)
        return
    }
    // Only an error slot is given, so a failed load shows the same placeholder as a missing URL.
    // Crop fills the square card without distorting the image.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        error = { ThumbnailPlaceholder(category = category) },
    )
}

@Composable
fun ThumbnailPlaceholder(
    category: NewsletterCategory,
) {
    // This when is used as a value without an else branch. Adding a NewsletterCategory constant
    // therefore fails to compile until both this and CadenceChip handle it.
    val icon = when (category) {
        NewsletterCategory.WEEKLY_DISPATCH -> Icons.Outlined.Newspaper
        NewsletterCategory.DAILY_DRIVE -> Icons.Outlined.WbSunny
    }
    // The gradient runs between two alphas of the same color, 0.22 down to 0.08, so the
    // placeholder stays a soft tint behind the full-strength icon.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    listOf(
                        CymedorColor.PrimaryActive.getColor().copy(alpha = 0.22f),
                        CymedorColor.PrimaryActive.getColor().copy(alpha = 0.08f),
                    ),
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector        = icon,
            contentDescription = null,
            modifier           = Modifier.size(32.dp),
            tint               = CymedorColor.PrimaryActive.getColor(),
        )
    }
}

@Composable
fun CadenceChip(
    category: NewsletterCategory,
    modifier: Modifier,
) {
    // The label follows the same exhaustive category mapping as the placeholder icon.
    val cadenceText = when (category) {
        NewsletterCategory.WEEKLY_DISPATCH -> stringResource(R.string.newsletter_dashboard_cadence_weekly)
        NewsletterCategory.DAILY_DRIVE -> stringResource(R.string.newsletter_dashboard_cadence_daily)
    }

    // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape. The translucent
    // black fill and faint white border keep the chip legible over any thumbnail.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        color = Color.Black.copy(alpha = 0.35f),
        border = BorderStroke(0.5.dp, Color.White.copy(alpha = 0.25f)),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            text = cadenceText,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

// endregion

// region: Error state

@Composable
fun ErrorState() {
    // This block stands apart from ProductCarousel and shows a bold title over caption-colored
    // body text in a padded full-width column.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text  = stringResource(R.string.newsletter_dashboard_unavailable_title),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            color = CymedorColor.TextDefault.getColor(),
        )
        Text(
            text  = stringResource(R.string.newsletter_dashboard_unavailable_body),
            style = MaterialTheme.typography.bodySmall,
            color = CymedorColor.TextCaption.getColor(),
        )
    }
}

// endregion
