/*
 * Store composables that take every value they show and every action they trigger as parameters,
 * so screen state stays with the callers. The one exception is ProductDetailContent, which writes
 * the gallery viewer's index and open flag into MutableState holders the caller owns. Every top
 * bar is built through the private StoreTopBar, and the browse and detail bars pass CartButton as
 * the trailing action. Button enablement is derived only from the flags passed in, so a caller
 * must clear isAddingToCart, isProcessing or isLoading to enable those buttons again.
 */
package app.newsletter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.newsletter.hilt.CloseNewsletterAction
import app.ui8.LoadingDots
import coil3.compose.AsyncImage
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.data.models.NewsletterCartItem
import com.cymedor.android.store.data.models.NewsletterProduct
import com.cymedor.android.store.data.models.ProductFeatures
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import newsletter.ui.CategorySection
import newsletter.ui.CountBadge
import newsletter.ui.NewsletterErrorContent
import newsletter.ui.PriceDisplay

// The store's pieces that its screens (browse, detail, cart, checkout, order complete) call.

/** A store screen's top bar: [title], a close or back button, and [actions] at the end. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StoreTopBar(title: String, closes: Boolean, onNavigate: () -> Unit, actions: @Composable () -> Unit = {}) {
    // The closes flag only swaps the icon and its content description. Both icons call the same
    // onNavigate, so the tap's effect depends entirely on the caller. The bar uses the secondary
    // background colour on every screen.
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.SemiBold) },
        navigationIcon = {
            IconButton(onClick = onNavigate) {
                Icon(if (closes) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack, contentDescription = if (closes) "Close" else "Back")
            }
        },
        actions = { actions() },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = CymedorColor.BackgroundSecondary.getColor()),
    )
}

/** The cart button, with the number of items in the cart beside it when there are any. */
@Composable
private fun CartButton(count: Int, onClick: () -> Unit) {
    // The whole row, icon and badge together, is the tap target, with 12 dp of padding inside the
    // clickable area.
    Row(modifier = Modifier.clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Outlined.ShoppingCart, contentDescription = stringResource(R.string.newsletter_cart_title))
        // A count of zero or below shows no badge. A positive count is shown as its decimal text,
        // so 3 becomes "3".
        if (count > 0) CountBadge(count.toString(), Modifier.padding(start = 4.dp))
    }
}

// ── Browse ────────────────────────────────────────────────────────────

@Composable
fun BrowseHeader(closeAction: CloseNewsletterAction, cartCount: Int, onCartClick: () -> Unit) {
    // Closing the store finishes the activity; the cart button opens the cart.
    StoreTopBar(stringResource(R.string.newsletter_browse_title), closes = true, onNavigate = { closeAction.invoke() }) {
        CartButton(cartCount, onCartClick)
    }
}

/**
 * Picks one of four states in a fixed priority: loading, then error, then empty, then the section
 * list.
 */
@Composable
fun NewsletterBrowseContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    errorMessage: String?,
    showRetry: Boolean,
    onRetry: () -> Unit,
    items: List<NewsletterSharedViewModel.CategorySection>,
    onItemClick: (String) -> Unit,
) {
    // Only the first matching branch is composed. For example, isLoading false with a non-null
    // errorMessage and three sections shows the error content, not the sections. The list appears
    // only when loading is false, the message is null and items is non-empty.
    when {
        isLoading -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingDots() }
        errorMessage != null -> NewsletterErrorContent(errorMessage, showRetry, onRetry, modifier)
        // The empty state fills only the width, so it sits at the top with 32 dp padding. The
        // loading state, by contrast, is centred in the full size.
        items.isEmpty() -> Column(modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.newsletter_browse_empty_title), style = MaterialTheme.typography.titleMedium, color = CymedorColor.TextDefault.getColor())
            Text(stringResource(R.string.newsletter_browse_empty_body), color = CymedorColor.TextBody.getColor())
        }
        else -> LazyColumn(modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(24.dp)) {
            // browseHeader is the list's first item, above every category section.
            item { browseHeader(Modifier.padding(top = 8.dp)) }
            // A product whose handle is null does nothing when tapped, because onItemClick runs
            // only through let on a non-null handle.
            items(items) { section ->
                CategorySection.showCategory(section.category, section.products, { product -> product.handle?.let(onItemClick) })
            }
        }
    }
}

// ── Detail ────────────────────────────────────────────────────────────

@Composable
fun NewsletterDetailScaffold(cartCount: Int, onBack: () -> Unit, onCartClick: () -> Unit) {
    StoreTopBar(stringResource(R.string.newsletter_detail_title), closes = false, onNavigate = onBack) {
        CartButton(cartCount, onCartClick)
    }
}

/**
 * The detail's bottom sheet: who the newsletter goes to, for how many weeks, its price and the add
 * button, enabled for a valid selection while nothing is being added.
 */
@Composable
fun NewsletterPromoDialog(
    recipientName: String?,
    recipientAddress: String?,
    recipientInitials: String?,
    onSelectRecipient: () -> Unit,
    selectedWeeks: Int,
    weekOptions: List<Int>,
    onWeeksChange: (Int) -> Unit,
    pricing: NewsletterSharedViewModel.Pricing,
    isAddingToCart: Boolean,
    onAddToCart: () -> Unit,
) {
    // The sheet uses the primary background at 0.8 alpha with only its top corners rounded, so
    // whatever lies behind it shows through slightly.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        color = CymedorColor.BackgroundPrimary.getColor().copy(alpha = 0.8f),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.newsletter_detail_sending_to), fontWeight = FontWeight.SemiBold, color = CymedorColor.TextBody.getColor())
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onSelectRecipient).padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The initials circle and its 8 dp spacer appear only when initials are
                    // non-null. Without them, the name column starts at the row's leading edge.
                    if (recipientInitials != null) {
                        Surface(shape = CircleShape, color = CymedorColor.PrimaryActive.getColor().copy(alpha = 0.12f), modifier = Modifier.size(36.dp)) {
                            Box(contentAlignment = Alignment.Center) { Text(recipientInitials) }
                        }
                        Spacer(Modifier.size(8.dp))
                    }
                    Column(Modifier.weight(1f)) {
                        // A null name shows the select-recipient prompt instead. The row stays
                        // clickable in both cases and calls onSelectRecipient.
                        Text(recipientName ?: stringResource(R.string.newsletter_detail_select_recipient), color = CymedorColor.TextDefault.getColor())
                        if (recipientAddress != null) Text(recipientAddress, style = MaterialTheme.typography.bodySmall, color = CymedorColor.TextBody.getColor())
                    }
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(stringResource(R.string.newsletter_detail_duration), fontWeight = FontWeight.SemiBold, color = CymedorColor.TextBody.getColor())
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip is drawn per week option, and it is selected when it equals
                    // selectedWeeks. If selectedWeeks matches no option, no chip is selected. The
                    // plural resource gets weeks as both the quantity and the format argument, so
                    // 4 picks the form for 4 and fills in 4.
                    items(weekOptions) { weeks ->
                        FilterChip(
                            selected = weeks == selectedWeeks,
                            onClick = { onWeeksChange(weeks) },
                            label = { Text(pluralStringResource(R.plurals.newsletter_detail_weeks, weeks, weeks)) },
                        )
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                PriceDisplay.showPriceSummary(pricing.total, pricing.perWeek, pricing.savings)
                Spacer(Modifier.weight(1f))
                // The button needs both pricing.isAddToCartEnabled and a false isAddingToCart.
                // Taps are therefore ignored while an add is in flight, until the caller resets
                // the flag.
                Button(onClick = onAddToCart, enabled = pricing.isAddToCartEnabled && !isAddingToCart) {
                    Text(stringResource(R.string.newsletter_detail_add_to_cart))
                }
            }
        }
    }
}

/** The product's images (a tap opens the viewer at that image), description and what it includes. */
@Composable
fun ProductDetailContent(
    galleryUrls: List<String>,
    viewerIndex: MutableIntState,
    viewerOpen: MutableState<Boolean>,
    features: ProductFeatures?,
    product: NewsletterProduct,
    modifier: Modifier = Modifier,
) {
    // The gallery row is added as a separate item only when the URL list is non-empty, so an empty
    // list takes no space above the text.
    LazyColumn(modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (galleryUrls.isNotEmpty()) item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(galleryUrls.size) { index ->
                    AsyncImage(
                        model = galleryUrls[index],
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(240.dp).clickable {
                            // A tap on the image at a given position, for example 2 for the third
                            // image, stores that index and then sets the open flag in the caller's
                            // holders. Nothing in this function reads either value back.
                            viewerIndex.intValue = index
                            viewerOpen.value = true
                        },
                    )
                }
            }
        }
        item {
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null title shows as an empty headline, and a null description draws nothing.
                Text(product.title.orEmpty(), style = MaterialTheme.typography.headlineSmall, color = CymedorColor.TextDefault.getColor())
                product.description?.let { Text(it, color = CymedorColor.TextBody.getColor()) }
                // The features block needs a non-null features value with at least one item, so a
                // feature set with a title but no items shows nothing. A null features title falls
                // back to the what-you-get string, and each item is prefixed with a bullet.
                if (features != null && features.items.isNotEmpty()) {
                    Text(features.title ?: stringResource(R.string.newsletter_detail_what_you_get), fontWeight = FontWeight.Bold, color = CymedorColor.TextDefault.getColor())
                    features.items.forEach { Text("• $it", color = CymedorColor.TextBody.getColor()) }
                }
            }
        }
    }
}

/** Full-screen view of one gallery image; a tap closes it. */
@Composable
fun ImageViewerOverlay(imageUrls: List<String>, initialIndex: Int, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        // initialIndex must be a valid position in imageUrls, or the list lookup throws. Only that
        // one image is shown. Both a tap on it and the dialog's own dismiss request call
        // onDismiss.
        AsyncImage(model = imageUrls[initialIndex], contentDescription = null, modifier = Modifier.fillMaxWidth().clickable(onClick = onDismiss))
    }
}

// ── Cart ──────────────────────────────────────────────────────────────

@Composable
fun CartTopBar(onBack: () -> Unit) {
    StoreTopBar(stringResource(R.string.newsletter_cart_title), closes = false, onNavigate = onBack)
}

/** Nothing for a null or empty cart; otherwise its subtotal (and total after a discount) with checkout. */
@Composable
fun CartSummaryCard(cart: NewsletterCart?, onCheckout: () -> Unit, onContinueShopping: () -> Unit) {
    // Because this return comes before any composable, the card disappears completely when the
    // last item leaves the cart. That includes the checkout and continue buttons, not just the
    // price lines.
    if (cart == null || cart.items.isEmpty()) return
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp), color = CymedorColor.BackgroundPrimary.getColor()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            twoLineText(stringResource(R.string.newsletter_checkout_subtotal), NewsletterSharedViewModel.formatPrice(cart.subtotal))
            // The total line appears only when hasDiscount is true; otherwise the subtotal is the
            // only price shown. Both amounts are formatted through the view model's formatPrice.
            if (cart.hasDiscount) twoLineText(stringResource(R.string.newsletter_checkout_total), NewsletterSharedViewModel.formatPrice(cart.total))
            Button(onClick = onCheckout, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.newsletter_cart_checkout)) }
            TextButton(onClick = onContinueShopping, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.newsletter_cart_continue)) }
        }
    }
}

/**
 * This is the same full-size, centred LoadingDots layout that the browse content shows while
 * loading.
 */
@Composable
fun CartLoadingSkeleton() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingDots() }
}

/** The line under a cart item's title: how many it holds. */
@Composable
fun cartItemSecondaryText(item: NewsletterCartItem): String =
    stringResource(R.string.newsletter_cart_quantity, item.quantity.toInt())

// ── Checkout ──────────────────────────────────────────────────────────

@Composable
fun NewsletterCheckoutTopBar(onBack: () -> Unit) {
    // Checkout reuses the shared bar with a back arrow and no trailing actions.
    StoreTopBar(stringResource(R.string.newsletter_checkout_title), closes = false, onNavigate = onBack)
}

/** The card to pay with (a tap picks another) and the purchase button, off while loading or paying. */
@Composable
fun NewsletterCheckoutFooter(
    paymentMethod: BraintreeCard?,
    isProcessing: Boolean,
    isLoading: Boolean,
    onPaymentClick: () -> Unit,
    onSubmit: () -> Unit,
) {
    Surface(Modifier.fillMaxWidth(), color = CymedorColor.BackgroundPrimary.getColor()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The clickable Box wraps both cases, so tapping the card summary or the select prompt
            // calls onPaymentClick either way.
            Box(Modifier.clickable(onClick = onPaymentClick)) {
                if (paymentMethod != null) CardSummaryRow(paymentMethod) else SelectPaymentPrompt()
            }
            // Purchase is disabled while isProcessing or isLoading is true, and the caller must
            // set both back to false to enable it.
            Button(onClick = onSubmit, enabled = !isProcessing && !isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.newsletter_checkout_purchase))
            }
        }
    }
}

/** The discount code field ([code] as typed) and its apply button. */
@Composable
fun PromoCodeSection(
    code: String,
    onApply: () -> Unit,
    onCodeChange: (String) -> Unit,
    onRemove: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every keystroke goes straight to onCodeChange, and the field takes all the width the apply
    // button leaves. onApply receives no argument, so the caller applies the code it stored
    // through onCodeChange.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = code,
            onValueChange = onCodeChange,
            label = { Text(stringResource(R.string.newsletter_checkout_discount_code)) },
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
        // Apply is always enabled, even when the code is empty; any check on the code is left to
        // onApply.
        TextButton(onClick = onApply) { Text(stringResource(R.string.newsletter_checkout_apply)) }
    }
}

// ── Order complete ────────────────────────────────────────────────────

/** Back to the store, or on to the user's newsletters. */
@Composable
fun OrderCompleteActions(onBack: () -> Unit, onAction: () -> Unit) {
    // onAction is wired to the first, filled button, and onBack to the text button below it.
    Surface(Modifier.fillMaxWidth(), color = CymedorColor.BackgroundPrimary.getColor()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onAction, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.newsletter_order_complete_manage)) }
            TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.newsletter_order_complete_done)) }
        }
    }
}

/** The order-complete header's icon. */
internal val orderCompleteIcon = Icons.Filled.CheckCircle
