/*
 * Renders a checkout screen from a cart request status and hands every user choice back to the
 * caller through callbacks. CheckoutScreen derives the cart, its address, its first shipping
 * method, the error text and whether checkout is allowed, then lays out the cart items, address,
 * shipping method, payment card and totals in a scrolling column. The row composables each take an
 * enabled flag that the screen sets to true while the cart request is not terminal; with that flag
 * set they shimmer and ignore taps. The shipping options sheet is the only state the screen keeps
 * itself, and it reports the tapped option back by its position in the options list.
 */
package app.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui8.LoadingDots
import coil3.compose.AsyncImage
import com.cymedor.android.R
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isError
import com.cymedor.android.common.data.network.isTerminal
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.common.utils.KeyboardUtil
import com.cymedor.android.common.utils.getMessage
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2
import com.cymedor.android.feature_payment.model.CreditCardBrand
import com.cymedor.android.valvorix.data.models.Cart
import com.cymedor.android.valvorix.data.models.CartItem
import com.cymedor.android.valvorix.data.models.ShippingAddress
import com.cymedor.android.valvorix.data.models.ShippingMethod
import com.cymedor.android.valvorix.data.models.ShippingOption
import java.text.NumberFormat
import loading.shimmer
import loadingtext.ShimmerText
import pricing.toCurrencyString

/**
 * Builds the whole checkout screen. cartStatus must carry a cart value in every state it is passed
 * in, because the first line unwraps it with !!. Callbacks run as follows: onCheckout on each
 * resume, onAddressSelected with addressTitle from the address row or banners, onPaymentSelected
 * from the card row or banner, and onDeliveryOptionSelected or onDeliveryCancelled from the
 * shipping sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutScreen(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    cartStatus: NetRequestStatus<Cart>,
    isSubmitting: Boolean,
    successfulBraintreeCard: BraintreeCard?,
    shippingOptionsStatus: NetRequestStatus<List<ShippingOption>>,
    onDeliveryCancelled: () -> Unit,
    onDeliveryConfirmed: () -> Unit,
    onDismissDeliveryError: () -> Unit,
    onDeliveryOptionSelected: (Int) -> Unit,
    onBack: () -> Unit,
    onCheckout: () -> Unit,
    addressTitle: String,
    onAddressSelected: (String) -> Unit,
    onPaymentSelected: () -> Unit,
    onTitleReceived: (String) -> Unit
) {
    // Keyed on cartStatus, so this value and the ones after it are recomputed only when a
    // different status object arrives.
    val cart = remember(cartStatus) { cartStatus.value!! }
    // True while the cart request is still running. It is passed as the enabled argument to every
    // row, so the rows shimmer and cannot be tapped until the request ends.
    val screenState = remember(cartStatus) { !cartStatus.isTerminal() }
    // Only an Error status yields text; the LaunchedEffect below shows it. Loading and success
    // states yield null.
    val errorMessage = remember(cartStatus) {
        if (cartStatus.isError()) (cartStatus as NetRequestStatus.Error).error.getMessage() else null
    }
    // Holds the items of the cart taken from the current status; the list in the body iterates its
    // value.
    val cartItems = remember(cartStatus) { derivedStateOf { cart.items } }
    val shippingAddress = remember(cartStatus) { cart.shippingAddress }
    // An options request with no value yet gives an empty list, so the sheet shows no rows and the
    // method row finds no name.
    val shipping = remember(shippingOptionsStatus) { shippingOptionsStatus.value ?: emptyList() }
    // Only the first shipping method of the cart counts. An empty list leaves this null, which
    // turns the method row into a banner and the summary's shipping amount into a calculation
    // message.
    val deliveryOption = remember(cartStatus) { cart.shippingMethods.firstOrNull() }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showDeliveryOptions = remember { mutableStateOf(false) }
    // All three must be present to allow checkout. For example, a cart with an address and a
    // method but no saved card leaves this false, and the place-order button stays off.
    val canCheckout = remember(deliveryOption, shippingAddress, successfulBraintreeCard) {
        deliveryOption != null && shippingAddress != null && successfulBraintreeCard != null
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val uriHandler = LocalUriHandler.current
    val isKeyboardVisible = KeyboardUtil.keyboardAsState()
    val focusManager = LocalFocusManager.current
    // Drop focus from text fields once the keyboard has been closed
    if (!isKeyboardVisible.value) {
        focusManager.clearFocus(false)
    }
    // Runs onCheckout each time the lifecycle owner reaches ON_RESUME, including the first resume
    // and any return to the screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, lifecycleOwner) { onCheckout() }
    // Keyed on the message text, so the same error text arriving again with a new status does not
    // show a second snackbar. A null message shows nothing.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            snackbarHostState.showSnackbar(errorMessage)
        }
    }
    Scaffold(
        topBar = {
            CymedorScreen.Screen(
                title = "Checkout",
                primaryColor = CymedorColor.BackgroundPrimary,
                secondaryColor = CymedorColor.TextDefault,
                onBackClick = onBack,
            )
        },
        bottomBar = {
            // The place-order button with the cart's total: off while the order is being placed,
            // and until the cart has a shipping method, an address and a card.
            Column(Modifier.background(CymedorColor.BackgroundPrimary.getColor()).padding(16.dp)) {
                // The button also requires the cart request to have ended. screenState is true
                // while the request is running, so it blocks placing an order during a reload.
                Button(onClick = onDeliveryConfirmed, enabled = canCheckout && !isSubmitting && !screenState, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.checkout_place_your_order_button) + " " + cart.total.toCurrencyString())
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each cart item gets a row. While the request runs, the rows shimmer instead of
            // showing settled content.
            cartItems.value.forEach { item -> cartItemRow(item = item, enabled = screenState) }
            // Without an address (or a card) a banner asks for one; a tap adds it.
            shippingAddress?.let { address ->
                shippingAddressRow(address = address, enabled = screenState) { onAddressSelected(addressTitle) }
            } ?: infoBanner(
                stringResource(R.string.checkout_no_shipping_address_label),
                stringResource(R.string.checkout_no_shipping_address_message),
                useModernNavigation = screenState,
            ) { onAddressSelected(addressTitle) }
            // The shipping method needs the address first; without a method a banner opens the
            // options.
            if (shippingAddress == null) {
                // With no address, this second banner also leads to address selection, so two
                // banners appear that share one action.
                infoBanner(
                    stringResource(R.string.checkout_shipping_address_required_label),
                    stringResource(R.string.checkout_shipping_address_required_message),
                    useModernNavigation = screenState,
                ) { onAddressSelected(addressTitle) }
            } else if (deliveryOption == null) {
                // An address is set but the cart has no shipping method yet; tapping the banner
                // opens the options sheet and does not call back.
                infoBanner(
                    stringResource(R.string.checkout_no_shipping_method_label),
                    stringResource(R.string.checkout_no_shipping_method_message),
                    useModernNavigation = screenState,
                ) { showDeliveryOptions.value = true }
            } else {
                // The row shows the method's option name, looked up in shipping, and its amount.
                // Tapping it opens the same sheet so the user can pick another option.
                shippingMethodRow(method = deliveryOption, options = shipping, enabled = screenState) {
                    showDeliveryOptions.value = true
                }
            }
            // A card only appears after the caller passes one in. Both the card row and the banner
            // call onPaymentSelected.
            successfulBraintreeCard?.let { card ->
                paymentCardRow(card = card, enabled = screenState, action = onPaymentSelected)
            } ?: infoBanner(
                stringResource(R.string.checkout_no_payment_method_label),
                stringResource(R.string.checkout_no_payment_method_message),
                useModernNavigation = screenState,
                action = onPaymentSelected,
            )
            // The summary takes the same first shipping method. This lets it show a pending
            // message rather than a shipping total while no method exists.
            orderSummary(cart = cart, method = deliveryOption, enabled = screenState)
        }
        // Drawn after the scrolling column inside the same content area, so the loading dots sit
        // on top of the page while an order is being placed.
        if (isSubmitting) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingDots() }
        }
        if (showDeliveryOptions.value) {
            // Swiping or tapping outside the sheet hides it and reports onDeliveryCancelled.
            // Picking an option hides it without that callback.
            ModalBottomSheet(
                onDismissRequest = {
                    showDeliveryOptions.value = false
                    onDeliveryCancelled()
                },
                sheetState = sheetState,
            ) {
                // The index passed back is the position in the shipping list, not an option id.
                // With options [A, B], tapping B reports 1. A null name shows as an empty row.
                shipping.forEachIndexed { index, option ->
                    Text(
                        text = option.name.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The caller is told first, and then the sheet flag is cleared so
                                // the sheet leaves composition.
                                onDeliveryOptionSelected(index)
                                showDeliveryOptions.value = false
                            }
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}

/**
 * Draws a label in the secondary text color, with 8 dp of space above it so it sits apart from the
 * content before it.
 */
@Composable
fun productLine(productLine: String) {
    Spacer(Modifier.height(8.dp))
    Text(
        text = productLine,
        color = CymedorColorsV2.TextSecondary.getColor(),
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * A tinted info panel with a title, a message, an info icon and a chevron. When
 * useModernNavigation is true the banner shimmers and does not react to taps; when it is false, a
 * tap runs action. The margin modifier is applied first, so callers can add outer spacing outside
 * the clip and background.
 */
@Composable
fun infoBanner(
    textResource: String,
    textContent: String,
    margin: Modifier = Modifier,
    useModernNavigation: Boolean,
    action: () -> Unit
) {
    val tint = CymedorColor.ColorSnackbarInfoTint
    // The shimmer is applied before the clip and background, and padding comes last so the
    // clickable area covers the full banner, padding included.
    Row(
        modifier = margin
            .fillMaxWidth()
            .shimmer(useModernNavigation)
            .clip(RoundedCornerShape(8.dp))
            .background(CymedorColor.ColorSnackbarInfoBackground.getColor(), RectangleShape)
            .clickable(enabled = !useModernNavigation) { action() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = stringResource(R.string.content_description_info_banner_icon),
            tint = tint.getColor(),
        )
        Spacer(Modifier.width(8.dp))
        // Weight 1f gives the text all the width left over after the two icons and the spacer, so
        // long messages wrap instead of pushing the chevron off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = textResource,
                color = tint.getColor(),
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = textContent,
                color = tint.getColor(),
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Normal),
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = stringResource(R.string.content_description_right_chevron),
                tint = tint.getColor(),
            )
        }
    }
}

/**
 * Shows one cart line: a thumbnail, the title and the quantity at the unit price, and the price on
 * the right. The columns use weights 1, 3 and 1, so they take one fifth, three fifths and one
 * fifth of the width left after the spacer. The enabled flag only switches the shimmer
 * placeholders on; this row has no tap action.
 */
@Composable
fun cartItemRow(item: CartItem, enabled: Boolean) {
    Row(
        modifier = Modifier
            .background(CymedorColor.BackgroundPrimary.getColor(), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The product title wins over the variant's product title; if both are missing, the
        // thumbnail's description gets an empty name.
        val name = item.productTitle ?: item.variant?.product?.title.orEmpty()
        AsyncImage(
            model = item.thumbnail,
            contentDescription = stringResource(R.string.content_description_item_thumbnail, name),
            modifier = Modifier.shimmer(enabled).clip(RoundedCornerShape(8.dp)).weight(1f),
        )
        Spacer(Modifier.width(8.dp))
        // placeholderLength sets the size of the shimmer placeholder that is shown while enabled
        // is true.
        Column(modifier = Modifier.weight(3f)) {
            ShimmerText(
                isLoading = enabled,
                text = item.productTitle ?: item.variant?.product?.title,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                placeholderLength = 25,
            )
            ShimmerText(
                isLoading = enabled,
                text = stringResource(
                    R.string.checkout_item_quantity_at,
                    item.quantityInt,
                    item.unitPrice.toCurrencyString(),
                ),
                style = MaterialTheme.typography.bodyMedium,
                placeholderLength = 25,
            )
        }
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
            // A discounted item shows its subtotal struck through above the discounted total in
            // the completion color; otherwise only the subtotal is shown, in semibold.
            if (item.hasDiscount) {
                ShimmerText(
                    isLoading = enabled,
                    text = item.subtotal.toCurrencyString(),
                    style = MaterialTheme.typography.titleMedium.copy(textDecoration = TextDecoration.LineThrough),
                    placeholderLength = 15,
                )
                ShimmerText(
                    isLoading = enabled,
                    text = item.discountedTotal.toCurrencyString(),
                    style = MaterialTheme.typography.titleMedium.copy(color = CymedorColor.ChecklistComplete.getColor()),
                    placeholderLength = 15,
                )
            } else {
                ShimmerText(
                    isLoading = enabled,
                    text = item.subtotal.toCurrencyString(),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                    placeholderLength = 15,
                )
            }
        }
    }
}

/**
 * Lists the cart's subtotal, an optional discount, shipping, tax and total as label and amount
 * pairs pushed to opposite edges. Every value comes from the cart, apart from the check on whether
 * a shipping method exists. The total row has extra top and bottom padding to set it apart.
 */
@Composable
fun orderSummary(cart: Cart, method: ShippingMethod?, enabled: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            ShimmerText(
                isLoading = enabled,
                text = stringResource(R.string.checkout_subtotal_label),
                style = MaterialTheme.typography.bodyMedium,
            )
            ShimmerText(
                isLoading = enabled,
                text = cart.subtotal.toCurrencyString(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The discount row is left out entirely when the cart reports no discount, so the summary
        // then has four rows.
        if (cart.hasDiscount) {
            val discountColor = CymedorColor.ChecklistComplete
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerText(
                    isLoading = enabled,
                    text = stringResource(R.string.checkout_discount_label),
                    style = MaterialTheme.typography.bodyMedium.copy(color = discountColor.getColor()),
                )
                // The discount total is negated so it reads as a deduction; a discount of 5 is
                // shown as minus 5. It is formatted with the default locale's currency instance
                // instead of toCurrencyString, unlike the other amounts.
                ShimmerText(
                    isLoading = enabled,
                    text = NumberFormat.getCurrencyInstance().format(cart.discountTotal.negate()),
                    style = MaterialTheme.typography.bodyMedium.copy(color = discountColor.getColor()),
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            ShimmerText(
                isLoading = enabled,
                text = stringResource(R.string.checkout_shipping_label),
                style = MaterialTheme.typography.bodyMedium,
            )
            // With no method the row shows a calculation message. With a method it shows the
            // cart's shipping total, not the method's own amount.
            if (method == null) {
                ShimmerText(
                    isLoading = enabled,
                    text = stringResource(R.string.checkout_shipping_calculation_message),
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                ShimmerText(
                    isLoading = enabled,
                    text = cart.shippingTotal.toCurrencyString(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            ShimmerText(
                isLoading = enabled,
                text = stringResource(R.string.checkout_tax_label),
                style = MaterialTheme.typography.bodyMedium,
            )
            ShimmerText(
                isLoading = enabled,
                text = cart.taxTotal.toCurrencyString(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            ShimmerText(
                isLoading = enabled,
                text = stringResource(R.string.checkout_total_label),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            )
            ShimmerText(
                isLoading = enabled,
                text = cart.total.toCurrencyString(),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}

/**
 * Shows the full name, one or two street lines, the city, province and postal code line, and the
 * phone number. A tap runs action only while enabled is false; while it is true the row shimmers.
 */
@Composable
fun shippingAddressRow(address: ShippingAddress, enabled: Boolean, action: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer(enabled)
            .clip(RoundedCornerShape(8.dp))
            .background(CymedorColor.BackgroundPrimary.getColor(), RectangleShape)
            .clickable(enabled = !enabled) { action() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(
                    R.string.checkout_shipping_address_full_name,
                    address.firstName,
                    address.lastName,
                ),
                style = MaterialTheme.typography.titleSmall.copy(fontSize = 16.sp),
            )
            Text(text = address.address1, style = MaterialTheme.typography.bodyMedium)
            val address2 = address.address2
            // A null, empty or whitespace-only second line is skipped, so no blank gap appears
            // between the street and the city.
            if (!address2.isNullOrBlank()) {
                Text(text = address2, style = MaterialTheme.typography.bodyMedium)
            }
            Text(
                text = stringResource(
                    R.string.checkout_shipping_address_csz_formatted,
                    address.city,
                    address.province,
                    address.postalCode,
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(text = address.phone, style = MaterialTheme.typography.bodyMedium)
        }
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(R.string.content_description_right_chevron),
        )
    }
}

/**
 * Shows the shipping option's name and the method's amount. A tap runs action only while enabled
 * is false.
 */
@Composable
fun shippingMethodRow(method: ShippingMethod, options: List<ShippingOption>, enabled: Boolean, action: () -> Unit) {
    // The name comes from the option whose id matches the method's shippingOptionId. If there is
    // no match, for example while options is still empty, the title is blank but the amount still
    // shows.
    val name = options.firstOrNull { it.id == method.shippingOptionId }?.name ?: ""
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer(enabled)
            .clip(RoundedCornerShape(8.dp))
            .background(CymedorColor.BackgroundPrimary.getColor(), RectangleShape)
            .clickable(enabled = !enabled, onClick = remember { { action() } })
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(text = name, style = MaterialTheme.typography.titleSmall.copy(fontSize = 16.sp))
            Text(text = method.amount.toCurrencyString(), style = MaterialTheme.typography.bodyMedium)
        }
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(R.string.content_description_right_chevron),
        )
    }
}

/**
 * Shows the card's brand logo, its masked last four digits and its expiry month and year. A tap
 * runs action only while enabled is false.
 */
@Composable
fun paymentCardRow(card: BraintreeCard, enabled: Boolean, action: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer(enabled)
            .clip(RoundedCornerShape(8.dp))
            .background(CymedorColor.BackgroundPrimary.getColor(), RectangleShape)
            .clickable(enabled = !enabled) { action() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // CreditCardBrand.fromName maps the brand string to a drawable; the raw brand string also
        // serves as the image's content description.
        Image(
            painter = painterResource(CreditCardBrand.fromName(card.brand).drawableResId),
            contentDescription = card.brand,
            modifier = Modifier.size(48.dp),
        )
        Spacer(Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(R.string.checkout_payment_credit_card_mask, card.last4),
                style = MaterialTheme.typography.titleSmall.copy(fontSize = 16.sp),
            )
            Text(
                text = stringResource(
                    R.string.checkout_payment_credit_card_expiration,
                    card.expMonth,
                    card.expYear,
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(R.string.content_description_right_chevron),
        )
    }
}

/**
 * A chip with a plus icon, a chevron and an optional label, where a null label shows as empty
 * text.
 */
@Composable
fun actionButton(text: String?, enabled: Boolean, action: () -> Unit) {
    // The chip is enabled only while enabled is false and shimmers while it is true, the same
    // inverted use of the flag as the rows above.
    AssistChip(
        onClick = action,
        label = { Text(text = text.orEmpty()) },
        modifier = Modifier.shimmer(enabled),
        enabled = !enabled,
        leadingIcon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) },
        trailingIcon = { Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
    )
}
