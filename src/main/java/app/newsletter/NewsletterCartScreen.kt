/*
 * Draws the newsletter cart screen: a scaffold with a back-navigating top bar, a summary card with
 * checkout and continue-shopping actions at the bottom, and a body that shows a loading skeleton,
 * empty-cart content or a lazy list of item cards. The caller supplies all state (the cart, the
 * loading flag and the set of selected item ids), and every user action goes back out through the
 * callback parameters, so the composable keeps no state of its own. Two sample carts near the top
 * hold fixed data, one without a discount and one with a promotion discount.
 */
package app.newsletter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.data.models.NewsletterCartItem
import com.cymedor.android.store.data.models.NewsletterCartItemMetadata
import com.cymedor.android.store.data.models.NewsletterPromotion
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import java.math.BigDecimal
import androidx.compose.runtime.Composable
import app.components.NewsletterCardShow
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import newsletter.ui.EmptyCartContent

private val sampleCartCompanion = NewsletterCart

/**
 * Sample cart with two items and no discount. Each subtotal is the unit price times the weeks in
 * the subtitle (3.49 × 4 = 13.96, 3.49 × 8 = 27.92) while quantity stays 1.0. The total, 41.88, is
 * the sum of the two subtotals.
 */
private val sampleCartItems =  NewsletterCart(
    id = "cart_1",
    items = listOf(
        NewsletterCartItem(
            id = "li_1",
            productTitle = "On Duty Weekly",
            subtitle = "4 Weeks",
            subtotal = BigDecimal("13.96"),
            unitPrice = BigDecimal("3.49"),
            quantity = 1.0,
            metadata = NewsletterCartItemMetadata(
                addressBookContactId = "abc_1",
                recipientUserId = "user_1"
            )
        ),
        NewsletterCartItem(
            id = "li_2",
            productTitle = "Daily Drive",
            subtitle = "8 Weeks",
            subtotal = BigDecimal("27.92"),
            unitPrice = BigDecimal("3.49"),
            quantity = 1.0,
            metadata = NewsletterCartItemMetadata(
                addressBookContactId = "abc_2",
                recipientUserId = "user_2"
            )
        )
    ),
    total = BigDecimal("41.88")
)


/**
 * Same items as the sample above, but the first item carries a 5.00 discount and the cart lists
 * promotion SAVE5. The cart subtotal of 36.88 is the total of 41.88 minus the 5.00 discount.
 */
private val sampleCartItems1 = NewsletterCart(
    id = "cart_1",
    items = listOf(
        NewsletterCartItem(
            id = "li_1",
            productTitle = "On Duty Weekly",
            subtitle = "4 Weeks",
            subtotal = BigDecimal("13.96"),
            discountTotal = BigDecimal("5.00"),
            unitPrice = BigDecimal("3.49"),
            quantity = 1.0,
            metadata = NewsletterCartItemMetadata(
                addressBookContactId = "abc_1",
                recipientUserId = "user_1"
            )
        ),
        NewsletterCartItem(
            id = "li_2",
            productTitle = "Daily Drive",
            subtitle = "8 Weeks",
            subtotal = BigDecimal("27.92"),
            unitPrice = BigDecimal("3.49"),
            quantity = 1.0,
            metadata = NewsletterCartItemMetadata(
                addressBookContactId = "abc_2",
                recipientUserId = "user_2"
            )
        )
    ),
    total = BigDecimal("41.88"),
    discountTotal = BigDecimal("5.00"),
    subtotal = BigDecimal("36.88"),
    promotions = listOf(
        NewsletterPromotion(
            id = "promo_1",
            code = "SAVE5"
        )
    )
)

/**
 * quantityLabel and detailText are functions of an item, so the caller decides the text for each
 * item. A null result from either is passed to the card as it is.
 */
@Composable
fun CartContent(
    cart: NewsletterCart?,
    isLoading : Boolean,
    selectedIds: Set<String>,
    quantityLabel: (NewsletterCartItem) -> String?,
    detailText: (NewsletterCartItem) -> String?,
    onRemoveItem: (String) -> Unit,
    onItemClick: (String) -> Unit,
    onCheckout: () -> Unit,
    onContinueShopping: () -> Unit,
    onBack: () -> Unit
) {
    Scaffold(
        topBar = {
            CartTopBar(
                onBack = onBack
            )
        },
        bottomBar = {
            CartSummaryCard(
                cart = cart,
                onCheckout = onCheckout,
                onContinueShopping = onContinueShopping
            )
        },
        containerColor = CymedorColor.BackgroundSecondary.color
    ) { innerPadding ->

        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding)
        ) {

            // The loading check comes first, so a cart that is still null or empty while loading
            // shows the skeleton rather than the empty state.
            if (isLoading ) {
                CartLoadingSkeleton()
            } else if (cart?.items.isNullOrEmpty()) {
                // This branch runs when the cart is null or has no items. The add action reuses
                // the continue-shopping callback.
                EmptyCartContent(onAdd = onContinueShopping)
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp,),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The non-null assertion holds because the check above returned false, which
                    // rules out a null cart. Keying by item id keeps each row's state tied to its
                    // item when other items are removed. Quantity is truncated to Int, so 1.0
                    // becomes 1 and 2.9 would become 2. A null product title falls back to a
                    // string resource.
                    items(
                        items = cart!!.items,
                        key = { it.id }
                    ) { item ->
                        NewsletterCardShow(
                            productTitle = item.productTitle ?: stringResource(R.string.newsletter_fallback_product_title),
                            subtitle = item.subtitle,
                            secondaryText = cartItemSecondaryText(item),
                            priceText = NewsletterSharedViewModel.formatPrice(item.subtotal),
                            discountPriceText = if (item.hasDiscount) {
                                // The discounted total is formatted only when the item reports a
                                // discount; otherwise null is passed.
                                NewsletterSharedViewModel.formatPrice(item.discountedTotal)
                            } else {
                                null
                            },
                            quantity = item.quantity.toInt(),
                            quantityLabelText = quantityLabel(item),
                            detailText = detailText(item),
                            isSelected = selectedIds.contains(item.id),
                            onDeleteClick = { onRemoveItem(item.id) },
                            onClick = { onItemClick(item.id) },
                        )
                    }
                }
            }
        }
    }
}
