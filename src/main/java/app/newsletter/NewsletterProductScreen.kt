/*
 * Draws the newsletter product detail screen. The gallery list comes from the product's image
 * URLs, minus the thumbnail. Two remembered values, the viewer's open flag and its current index,
 * go to ProductDetailContent as MutableState holders, so it can both read and change them. When
 * the flag is set and the gallery has images, ImageViewerOverlay is drawn ahead of the scaffold,
 * starts at the stored index and closes by clearing the flag. Recipient, week and pricing inputs
 * and their callbacks pass straight to the bottom bar.
 */
package app.newsletter

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.store.data.models.CalculatedPrice
import com.cymedor.android.store.data.models.IntOrString
import com.cymedor.android.store.data.models.NewsletterProduct
import com.cymedor.android.store.data.models.NewsletterVariant
import com.cymedor.android.store.data.models.NewsletterVariantMetadata
import com.cymedor.android.store.data.models.ProductFeatures
import com.cymedor.android.store.data.models.ProductImage
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import java.math.BigDecimal
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

private val sampleProductImages = listOf(
    ProductImage(url = "https://example.com/image1.jpg"),
    ProductImage(url = "https://example.com/image2.jpg"),
    ProductImage(url = "https://example.com/image3.jpg")
)

/**
 * Sample product with 17 variants, one for each week count from 2 to 18. For 4 weeks the
 * calculated amount is 3.49 × 4 = 13.96, against an original amount of 3.99 × 4 = 15.96.
 */
private val sampleProduct = NewsletterProduct(
    id = "prod_123",
    title = "On Duty Weekly",
    description = "A curated weekly roundup of military news, sports scores, and entertainment highlights — mailed straight to your recruit.",
    handle = "on-duty-weekly",
    images = sampleProductImages,
    variants = (2..18).map { weeks ->
        NewsletterVariant(
            id = "var_$weeks",
            calculatedPrice = CalculatedPrice(
                currencyCode = "usd",
                calculatedAmount = BigDecimal("3.49") * BigDecimal.valueOf(weeks.toLong()),
                originalAmount = BigDecimal("3.99") * BigDecimal.valueOf(weeks.toLong())
            ),
            metadata = NewsletterVariantMetadata(totalDurationWeeks = IntOrString(weeks))
        )
    }
)

@Composable
fun ProductContent(
    product: NewsletterProduct,
    selectedWeeks: Int,
    weekOptions: List<Int>,
    pricing: NewsletterSharedViewModel.Pricing,
    features: ProductFeatures?,
    recipientName: String?,
    recipientAddress: String?,
    recipientInitials: String?,
    cartCount: Int,
    isAddingToCart: Boolean,
    onWeeksChange: (Int) -> Unit,
    onSelectRecipient: () -> Unit,
    onAddToCart: () -> Unit,
    onCartClick: () -> Unit,
    onBack: () -> Unit
) {
    // Gallery images, without the thumbnail
    val galleryUrls = remember(product) {
        // The list is recomputed only when product changes. A null image list yields an empty
        // list, null URLs are dropped, and any URL equal to the thumbnail is removed.
        product.images
            ?.mapNotNull { it.url }
            ?.filter { it != product.thumbnail }
            ?: emptyList()
    }


    // ── Full-screen image viewer ────────────────────────────────────────────

    val viewerOpen = remember { mutableStateOf(false) }
    val viewerIndex = remember { mutableIntStateOf(0) }

    // Both conditions are needed: with an empty gallery the overlay stays hidden even if the flag
    // is set.
    if (viewerOpen.value && galleryUrls.isNotEmpty()) {
        ImageViewerOverlay(
            imageUrls = galleryUrls,
            initialIndex = viewerIndex.intValue,
            onDismiss = { viewerOpen.value = false }
        )
    }


    // The bottom bar's arguments are positional, so their order must match NewsletterPromoDialog's
    // parameter order.
    Scaffold(
        topBar = { NewsletterDetailScaffold(cartCount, onBack, onCartClick) },
        bottomBar = {
            NewsletterPromoDialog(recipientName, recipientAddress, recipientInitials, onSelectRecipient, selectedWeeks, weekOptions, onWeeksChange, pricing, isAddingToCart, onAddToCart)
        },
        containerColor = CymedorColor.BackgroundSecondary.color
    ) { padding ->
        ProductDetailContent(
            galleryUrls,
            viewerIndex,
            viewerOpen,
            features,
            product,
            Modifier.padding(padding)
        )
    }
}
