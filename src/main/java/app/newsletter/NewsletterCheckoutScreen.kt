/*
 * Renders a newsletter checkout screen in Jetpack Compose. A scrolling list shows the cart's
 * items, a promo code field and an order summary, with a top bar, a payment and order footer, and
 * a snackbar for errors. NewsletterCheckoutContent holds no cart state of its own: the caller
 * passes in the cart, the chosen card, the flags and the callbacks, and the screen hands them down
 * to OrderSummary, PromoCodeSection and the footer. Every amount shown goes through
 * NewsletterSharedViewModel.formatPrice. While isLoading is true, an overlay sits above the list
 * and takes its touches.
 */
package app.newsletter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.NewsletterCardShow
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_payment.model.CreditCardBrand
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.data.models.NewsletterCartItem
import com.cymedor.android.store.data.models.NewsletterCartItemMetadata
import com.cymedor.android.store.data.models.NewsletterPromotion
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import java.math.BigDecimal

// ────────────────────────────────────────────────────────────────────
// Section: Sample cart data, with and without a promotion
// ────────────────────────────────────────────────────────────────────

private val previewCart = NewsletterCart(
    "cart_1",
    listOf(
        NewsletterCartItem(
            "li_1",
            "On Duty Weekly",
            "4 Weeks",
            subtotal = BigDecimal("13.96"),
            quantity = 1.0,
            unitPrice = BigDecimal("3.49"),
            metadata = NewsletterCartItemMetadata("abc_1", "user_1"),
        ),
        NewsletterCartItem(
            "li_2",
            "Daily Drive",
            "8 Weeks",
            subtotal = BigDecimal("27.92"),
            quantity = 1.0,
            unitPrice = BigDecimal("3.49"),
            metadata = NewsletterCartItemMetadata("abc_2", "user_2"),
        ),
    ),
    BigDecimal("41.88"),
    total = BigDecimal("41.88"),
)

/**
 * Builds on previewCart, where the item subtotals 13.96 + 27.92 give the 41.88 total. Only the
 * first item gets a 5.00 discount, matching the cart-level discountTotal, so the total becomes
 * 41.88 − 5.00 = 36.88. Every other field is carried over by copy.
 */
private val previewCartWithPromo = previewCart.copy(
    items = previewCart.items.mapIndexed { index, item ->
        if (index == 0) item.copy(discountTotal = BigDecimal("5.00")) else item
    },
    discountTotal = BigDecimal("5.00"),
    total = BigDecimal("36.88"),
    promotions = listOf(NewsletterPromotion("promo_1", "SAVE5")),
)

// ────────────────────────────────────────────────────────────────────
// Section: Order Summary + Order Totals
// ────────────────────────────────────────────────────────────────────

@Composable
fun OrderSummary(cart: NewsletterCart) {
    // Read once per composition and used only for the savings value, so only that row stands out
    // in the summary.
    val green = CymedorColor.PrimaryActive.getColor()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The subtotal is shown as the cart reports it, before any discount. In the promo sample
        // it stays 41.88 even though the total is 36.88.
        AmountRow(
            label = stringResource(R.string.newsletter_checkout_subtotal),
            value = NewsletterSharedViewModel.formatPrice(cart.subtotal),
        )
        // The savings row animates in and out with cart.hasDiscount. Its value is the cart's
        // discount total.
        AnimatedVisibility(
            visible = cart.hasDiscount,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            AmountRow(
                label = stringResource(R.string.newsletter_checkout_promo_savings),
                value = NewsletterSharedViewModel.formatPrice(cart.discountTotal),
                valueColor = green,
            )
        }
        // compareTo is used instead of equals because BigDecimal.equals also compares scale. With
        // equals, a shipping total of 0.00 would not match ZERO and would show as a formatted
        // amount instead of the free label.
        AmountRow(
            label = stringResource(R.string.newsletter_checkout_shipping),
            value = if (cart.shippingTotal.compareTo(BigDecimal.ZERO) == 0) {
                stringResource(R.string.newsletter_checkout_free)
            } else {
                NewsletterSharedViewModel.formatPrice(cart.shippingTotal)
            },
        )
        // Unlike shipping, tax has no special zero case, so a zero tax still shows as a formatted
        // amount.
        AmountRow(
            label = stringResource(R.string.newsletter_checkout_tax),
            value = NewsletterSharedViewModel.formatPrice(cart.taxTotal),
        )
        // Separates the breakdown rows above from the bold grand total below.
        HorizontalDivider(color = CymedorColor.BorderSecondary.getColor())
        // The bottom padding leaves space after the total, which is the last item in the list.
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.newsletter_checkout_total),
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                color = CymedorColor.TextDefault.getColor(),
            )
            // The total is taken from cart.total as given and is not recomputed from the rows
            // above. The screen shows whatever the cart reports.
            Text(
                text = NewsletterSharedViewModel.formatPrice(cart.total),
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                color = CymedorColor.TextDefault.getColor(),
            )
        }
    }
}

/**
 * Lays out one label and value pair, with the label at the start and the value pushed to the far
 * end by SpaceBetween. Both colours have defaults, and OrderSummary overrides only valueColor, for
 * the savings row.
 */
@Composable
fun AmountRow(
    label: String,
    value: String,
    labelColor: androidx.compose.ui.graphics.Color = CymedorColor.TextBody.getColor(),
    valueColor: androidx.compose.ui.graphics.Color = CymedorColor.TextDefault.getColor(),
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            color = labelColor,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(text = value, color = valueColor, style = MaterialTheme.typography.bodyMedium)
    }
}

// ────────────────────────────────────────────────────────────────────
// Section: Section title
// ────────────────────────────────────────────────────────────────────

@Composable
fun SectionTitle(title: String) {
    // The spacer and the text are emitted straight into the caller's layout with no wrapper.
    // Inside a Column this gives an 8dp gap above the title; inside a Row they would sit side by
    // side.
    Spacer(Modifier.height(8.dp))
    Text(
        text = title,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        color = CymedorColor.TextDefault.getColor(),
    )
}

// ────────────────────────────────────────────────────────────────────
// Section: Payment method row
// ────────────────────────────────────────────────────────────────────

@Composable
fun CardSummaryRow(card: BraintreeCard) {
    // Shows the saved card as a tappable-looking row: brand logo, masked number and expiry, and a
    // trailing chevron. It uses the same 16dp padding as SelectPaymentPrompt, so switching between
    // the two keeps the layout in place.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Brand logo via the existing CreditCardBrand mapping shared with feature_payment.
        val cardBrand = CreditCardBrand.fromName(card.brand)
        // The logo has no content description, so screen readers skip it. The card text that
        // follows carries the details.
        Image(
            painter = painterResource(cardBrand.drawableResId),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives this column all the width left after the logo and spacer, which pins
        // the chevron to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // last4 is passed as the format argument of the card number string.
            Text(
                text = stringResource(R.string.newsletter_checkout_card_number, card.last4),
                style = MaterialTheme.typography.titleSmall.copy(fontSize = 16.sp),
                color = CymedorColor.TextDefault.getColor(),
            )
            // expMonth and expYear are passed in that order as the format arguments, so the string
            // resource must take them in the same order.
            Text(
                text = stringResource(
                    R.string.newsletter_checkout_card_expires,
                    card.expMonth,
                    card.expYear,
                ),
                style = MaterialTheme.typography.bodyMedium,
                color = CymedorColor.TextBody.getColor(),
            )
        }
        // The chevron is decorative and has no content description.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = CymedorColor.TextBody.getColor(),
        )
    }
}

@Composable
fun SelectPaymentPrompt() {
    // Shown in place of a card row, with the same padding and trailing chevron. weight(1f) on the
    // text pushes the chevron to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.newsletter_checkout_select_payment),
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
            color = CymedorColor.TextDefault.getColor(),
            modifier = Modifier.weight(1f),
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = CymedorColor.TextDefault.getColor(),
        )
    }
}

// ────────────────────────────────────────────────────────────────────
// Main composable screen
// ────────────────────────────────────────────────────────────────────

@Composable
fun NewsletterCheckoutContent(
    cart: NewsletterCart,
    paymentMethod: BraintreeCard?,
    isProcessing: Boolean,
    isLoading: Boolean,
    checkoutError: String?,
    discountCode: String,
    recipientName: (NewsletterCartItem) -> String?,
    recipientAddressLine: (NewsletterCartItem) -> String?,
    onPaymentClick: () -> Unit,
    onDiscountCodeChange: (String) -> Unit,
    onApplyDiscountCode: () -> Unit,
    onRemoveDiscountCode: (String) -> Unit,
    onCheckoutErrorShown: () -> Unit,
    onPlaceOrder: () -> Unit,
    onBack: () -> Unit,
) {
    // remember keeps one host across recompositions, so a snackbar that is showing survives state
    // changes on the screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // Shows the message in the snackbar, then notifies the owner once it is gone.
    LaunchedEffect(checkoutError) {
        // A null error means nothing to show. The effect then does nothing and does not call
        // onCheckoutErrorShown.
        if (checkoutError != null) {
            // showSnackbar suspends until the snackbar is dismissed or times out. If checkoutError
            // changes first, this effect is cancelled and restarted, so the call after it never
            // runs for the earlier message. Setting the same value again does not restart the
            // effect.
            snackbarHostState.showSnackbar(checkoutError)
            onCheckoutErrorShown()
        }
    }

    // The footer receives the payment method, both flags and the order callback. The content slot
    // applies innerPadding so the list is not hidden behind the top bar or the footer.
    Scaffold(
        topBar = { NewsletterCheckoutTopBar(onBack = onBack) },
        bottomBar = {
            NewsletterCheckoutFooter(
                paymentMethod = paymentMethod,
                isProcessing = isProcessing,
                isLoading = isLoading,
                onPaymentClick = onPaymentClick,
                onSubmit = onPlaceOrder,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = CymedorColor.BackgroundSecondary.getColor(),
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // ── Items ──────────────────────────────────────────────────
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
            ) {
                // Keying by item id lets Compose keep each row's state when the list changes.
                // LazyColumn throws if two items share a key, so ids must be unique. A missing
                // product title falls back to a string resource. The discounted price is passed
                // only when the item has a discount, and null otherwise. quantity.toInt()
                // truncates, so 1.0 becomes 1 and 2.7 would become 2.
                items(cart.items, key = { it.id }) { item ->
                    NewsletterCardShow(
                        item.productTitle ?: stringResource(
                            R.string.newsletter_fallback_product_title,
                        ),
                        item.subtitle,
                        cartItemSecondaryText(item),
                        NewsletterSharedViewModel.formatPrice(item.subtotal),
                        if (item.hasDiscount)
                            NewsletterSharedViewModel.formatPrice(item.discountedTotal)
                        else null,
                        item.quantity.toInt(),
                        recipientName(item),
                        recipientAddressLine(item),
                    )
                }

                // ── Promo code section ─────────────────────────────────
                item {
                    // The promo field is fully driven by the caller. It shows discountCode and
                    // reports edits, apply and remove through the callbacks, while the screen
                    // holds no text state of its own.
                    PromoCodeSection(
                        code = discountCode,
                        onApply = onApplyDiscountCode,
                        onCodeChange = onDiscountCodeChange,
                        onRemove = onRemoveDiscountCode,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    )
                }

                // The summary is the last list entry, so it scrolls with the items rather than
                // staying fixed.
                item { OrderSummary(cart) }
            }

            // Declared after the LazyColumn in the same Box, so it is drawn on top and receives
            // pointer events first.
            if (isLoading) {
                // Takes every pointer event so the content underneath cannot be touched.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // pointerInput(Unit) has a constant key, so this block starts once
                            // when the overlay appears and is not restarted on recomposition.
                            awaitPointerEventScope {
                                // The loop waits for events and ignores them. It ends only when
                                // its coroutine is cancelled, which happens when isLoading turns
                                // false and this Box leaves composition.
                                while (true) {
                                    // Events are awaited in the Main pass but never inspected. The
                                    // loop exists only to keep the overlay as the active receiver
                                    // of input.
                                    awaitPointerEvent(PointerEventPass.Main)
                                }
                            }
                        },
                )
            }
        }
    }
}
