/*
 * Lays out the memory book store's Compose screens, from the cart through the shipping address
 * form to the order confirmation. Each screen takes its data and callbacks from the caller. The
 * cart gets a NetRequestStatus<Cart> and reports quantity changes as the new count. The address
 * form and its save and autofill action share the same MutableState holders, so what is typed is
 * exactly what gets saved. The confirmation formats its own order time. ValvoRixTopBar gives every
 * screen the same bar, and its closes flag switches between a close icon and a back arrow.
 */
package app.checkout

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.valvorix.nav.ValvoRixNavigator
import coil3.compose.AsyncImage
import com.cymedor.android.R
import com.cymedor.android.common.data.const_.StateData
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.core_library.extensions.DateFormat
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.valvorix.data.models.Cart
import com.cymedor.android.valvorix.data.models.CartItem
import com.cymedor.android.valvorix.data.models.ShippingAddress
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

// The memory book store's screens and pieces that its destinations and CartScreenContent call.

/** A memory book screen's top bar: [title] and a close (or back) button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ValvoRixTopBar(title: String, closes: Boolean, onNavigate: (() -> Unit)?) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.SemiBold) },
        navigationIcon = {
            if (onNavigate != null) IconButton(onClick = onNavigate) {
                // With no onNavigate the navigation slot stays empty. closes picks both the icon
                // and its spoken label, so a close bar reads "Close" and a back bar reads "Back".
                Icon(if (closes) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack, contentDescription = if (closes) "Close" else "Back")
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = CymedorColor.BackgroundSecondary.getColor()),
    )
}

// ── Cart ──────────────────────────────────────────────────────────────

/**
 * The memory book cart: the book, its description and quantity, and the way on to checkout.
 * Back, like the top bar's close, leaves the store.
 */
@Composable
fun CartScreen(
    cartRes: NetRequestStatus<Cart>,
    onCartClick: () -> Unit,
    cartNav: ValvoRixNavigator,
    onBack: () -> Unit,
    onQuantityChange: (Int) -> Unit,
) {
    // BackHandler takes system back while the cart is composed and sends it to onBack. The top
    // bar's close lambda on the next line calls cartNav.close() instead.
    BackHandler(onBack = onBack)
    // The close lambda is remembered per cartNav, so the same instance is passed down across
    // recompositions until the navigator itself changes.
    CartScreenContent(cartRes, onQuantityChange, remember(cartNav) { { cartNav.close() } }, onCartClick)
}

/** The cart's top bar, titled Memory Book, whose close leaves the store. */
@Composable
fun CartTopBar(onClose: () -> Unit) {
    // closes = true gives the Close icon, and tapping it calls onClose.
    ValvoRixTopBar("Memory Book", closes = true, onNavigate = onClose)
}

/**
 * The cart footer: the continue-to-checkout button, off while loading, and the tax and shipping
 * note. Nothing while the cart shows an error.
 */
@Composable
fun CheckoutButton(message: String?, loading: Boolean, onClick: () -> Unit) {
    // A non-null message marks the cart's error state, so the whole footer is left out rather than
    // shown disabled.
    if (message != null) return
    Column(
        Modifier.background(CymedorColor.BackgroundPrimary.getColor()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // loading only disables the button. The label and the tax and shipping note below it stay
        // visible.
        OutlinedButton(onClick = onClick, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cart_continue_to_checkout))
        }
        Text(stringResource(R.string.cart_tax_shipping_footer), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The cart body. With a [title] (the cart's error) it shows UnavailableContent; otherwise the
 * first item's product images, its description, one row per item and the quantity row.
 */
@Composable
fun CartItemsList(title: String?, items: List<CartItem>, isExpanded: Boolean, onItemClick: (Int) -> Unit, paddingValues: PaddingValues = PaddingValues()) {
    // An error title takes over the whole body, even if items is non-empty. No banner, rows or
    // quantity row are shown.
    if (title != null) {
        UnavailableContent(title)
        return
    }
    // The images of the first item whose product has any.
    val images = items.firstOrNull { !it.variant?.product?.images.isNullOrEmpty() }?.variant?.product?.images.orEmpty()
    LazyColumn(
        Modifier.fillMaxSize().background(CymedorColor.BackgroundSecondary.getColor()).padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Only the first image of that list is shown, cropped to a full-width banner 240dp high.
        // If no item's product has images, the banner item is skipped.
        if (images.isNotEmpty()) item {
            AsyncImage(model = images.first().url, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().height(240.dp))
        }
        // The description and quantity sections are the first item's.
        val first = items.firstOrNull() ?: return@LazyColumn
        item {
            // The cart item's own productDescription wins over the product's description. With
            // neither, an empty Text still keeps its slot in the list.
            val description = first.productDescription ?: first.variant?.product?.description ?: ""
            Text(description, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 16.dp))
        }
        // Every item gets a row, including the first one, whose description and quantity are also
        // shown above and below the rows.
        items(items) { Box(Modifier.padding(horizontal = 16.dp)) { CartItemRow(it, isExpanded) } }
        item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.quantity), style = MaterialTheme.typography.titleMedium)
                // The quantity shown and changed is the first item's quantityInt. isExpanded is
                // passed as the selector's loading flag, which disables both buttons. onItemClick
                // receives the new total, not a step: from 3, minus sends 2 and plus sends 4.
                QuantitySelector(first.quantityInt, isExpanded, onItemClick)
            }
        }
    }
}

/** Minus and plus around the quantity, never below one, off while [loading]. */
@Composable
private fun QuantitySelector(quantity: Int, loading: Boolean, onChange: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Minus is disabled at 1 and below, so a starting quantity of at least 1 can never be
        // stepped under 1. At 1, only plus works and sends 2.
        IconButton(onClick = { onChange(quantity - 1) }, enabled = !loading && quantity > 1) {
            Icon(Icons.Filled.Remove, contentDescription = stringResource(R.string.cart_decrease_quantity))
        }
        Text(quantity.toString(), style = MaterialTheme.typography.titleMedium)
        // Plus has no upper bound here, so any cap is up to whoever handles onChange.
        IconButton(onClick = { onChange(quantity + 1) }, enabled = !loading) {
            Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.cart_increase_quantity))
        }
    }
}

// ── Shipping address ──────────────────────────────────────────────────

@Composable
fun EditShippingAddressTopBar(onBack: () -> Unit) {
    // closes = false shows the back arrow, which calls onBack.
    ValvoRixTopBar(stringResource(R.string.shipping_address_title), closes = false, onNavigate = onBack)
}

/**
 * Save, enabled while the form is valid, hands the typed address to [onSave] and goes back;
 * autofill fills the fields from [profileAddress], the user's own address.
 */
@Composable
fun EditShippingAddressAction(
    onSave: (ShippingAddress) -> Unit,
    onBack: () -> Unit,
    profileAddress: ShippingAddress?,
    isValid: State<Boolean>,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    address1: MutableState<String>,
    address2: MutableState<String>,
    city: MutableState<String>,
    postalCode: MutableState<String>,
    stateIndex: MutableIntState,
    phone: MutableState<String>,
) {
    Column(
        Modifier.background(CymedorColor.BackgroundSecondary.getColor()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Save builds the address straight from the shared states, calls onSave first and onBack
        // second, so the address is handed over before navigation. A blank second line is sent as
        // null. The province is the abbreviation at stateIndex, so stateIndex must be a valid
        // index into statesAbbrev when Save is pressed. Whether Save is enabled comes only from
        // the caller's isValid.
        Button(
            onClick = {
                onSave(
                    ShippingAddress(
                        address1 = address1.value,
                        address2 = address2.value.ifBlank { null },
                        city = city.value,
                        firstName = firstName.value,
                        lastName = lastName.value,
                        phone = phone.value,
                        postalCode = postalCode.value,
                        province = StateData.statesAbbrev[stateIndex.intValue],
                    )
                )
                onBack()
            },
            enabled = isValid.value,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.shipping_address_save_address_button)) }
        // Autofill does nothing when profileAddress is null. Otherwise it overwrites every field,
        // including any the user has already typed.
        OutlinedButton(
            onClick = {
                profileAddress?.let {
                    firstName.value = it.firstName
                    lastName.value = it.lastName
                    address1.value = it.address1
                    // A missing second line becomes an empty string, the form's blank value, which
                    // Save turns back into null.
                    address2.value = it.address2.orEmpty()
                    city.value = it.city
                    // The state is found by matching the profile's province against the
                    // abbreviations. An unknown province gives -1, which StateField shows as no
                    // state chosen and flags as required.
                    stateIndex.intValue = StateData.statesAbbrev.indexOf(it.province)
                    postalCode.value = it.postalCode
                    phone.value = it.phone
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.shipping_addres_autofill_with_profile_address_button)) }
    }
}

/**
 * The address fields. A required field left blank shows that it is required; the second address
 * line is optional.
 */
@Composable
fun ShippingAddressForm(
    paddingValues: PaddingValues,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    address1: MutableState<String>,
    address2: MutableState<String>,
    city: MutableState<String>,
    stateIndex: MutableIntState,
    postalCode: MutableState<String>,
    phone: MutableState<String>,
) {
    // The scaffold padding sits outside the scroll and the 16dp sits inside it. The margin
    // therefore scrolls with the fields while the bars' insets stay fixed.
    Column(
        Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        AddressField(firstName, stringResource(R.string.shipping_address_first_name))
        AddressField(lastName, stringResource(R.string.shipping_address_last_name))
        AddressField(address1, stringResource(R.string.shipping_address_line_1))
        // The second line is the only optional field. It never shows an error and shows the
        // optional placeholder instead.
        AddressField(address2, stringResource(R.string.shipping_address_line_2), required = false)
        AddressField(city, stringResource(R.string.shipping_address_city))
        // The state is picked from a menu rather than typed, and it is stored as an index, not as
        // text.
        StateField(stateIndex)
        AddressField(postalCode, stringResource(R.string.shipping_address_zip_code))
        AddressField(phone, stringResource(R.string.shipping_address_phone_number))
    }
}

/**
 * A single-line text field bound directly to state: every keystroke writes into it, so the
 * caller's holders always hold what is on screen. A required field that is empty or only
 * whitespace shows an error and a required supporting text built from its own label. An optional
 * field shows a placeholder instead and never errors.
 */
@Composable
private fun AddressField(state: MutableState<String>, label: String, required: Boolean = true) {
    val missing = required && state.value.isBlank()
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(label) },
        placeholder = if (required) null else { { Text(stringResource(R.string.shipping_address_optional)) } },
        isError = missing,
        supportingText = if (missing) { { Text(stringResource(R.string.shipping_address_required, label)) } } else null,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The state, picked from StateData's states; -1 is none yet. */
@Composable
private fun StateField(stateIndex: MutableIntState) {
    // Whether the menu is open is local to this field and resets if the field leaves composition.
    val expanded = remember { mutableStateOf(false) }
    val label = stringResource(R.string.shipping_address_state)
    Box {
        // -1 is the only index treated as missing. The displayed name uses getOrNull, so any other
        // out-of-range index shows an empty value without an error.
        val missing = stateIndex.intValue == -1
        // readOnly and enabled = false keep the keyboard away, and the clickable modifier is what
        // opens the menu.
        OutlinedTextField(
            value = StateData.states.getOrNull(stateIndex.intValue).orEmpty(),
            onValueChange = {},
            readOnly = true,
            enabled = false,
            label = { Text(label) },
            isError = missing,
            supportingText = if (missing) { { Text(stringResource(R.string.shipping_address_required, label)) } } else null,
            modifier = Modifier.fillMaxWidth().clickable { expanded.value = true },
        )
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Menu positions are indices into StateData.states. Save uses the same index to read
            // statesAbbrev, so the two lists must keep the same order.
            StateData.states.forEachIndexed { index, name ->
                DropdownMenuItem(text = { Text(name) }, onClick = {
                    stateIndex.intValue = index
                    expanded.value = false
                })
            }
        }
    }
}

// ── Order complete ────────────────────────────────────────────────────

/**
 * The order confirmation: the book's image, the order number ([displayId] -1 shows none) and
 * when it was placed. Back and close leave the store.
 */
@Composable
fun OrderCompleteScreen(displayId: Int, updatedAt: String?, imageUrl: String?, cartNav: ValvoRixNavigator) {
    // One remembered close serves both system back and the top bar's close, so either one leaves
    // through cartNav.
    val close = remember(cartNav) { { cartNav.close() } }
    BackHandler(onBack = close)
    Scaffold(topBar = { ValvoRixTopBar(stringResource(R.string.order_complete), closes = true, onNavigate = close) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).background(CymedorColor.BackgroundSecondary.getColor()).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Without an image URL the banner is left out and the content starts at the title row.
            if (imageUrl != null) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = stringResource(R.string.content_description_order_complete_banner_image),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                )
            }
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Icon(Icons.Filled.CheckCircle, stringResource(R.string.content_description_check_circle), Modifier.size(24.dp), CymedorColor.ChecklistComplete.getColor())
                    Text(stringResource(R.string.order_complete_title), style = MaterialTheme.typography.titleLarge)
                }
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(stringResource(R.string.order_complete_order_number_label), style = MaterialTheme.typography.labelLarge)
                    // -1 shows an empty line so the label keeps its place. Any other value, 0
                    // included, is formatted through the order number resource.
                    Text(if (displayId == -1) "" else stringResource(R.string.order_complete_order_number_display, displayId), style = MaterialTheme.typography.bodyLarge)
                }
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(stringResource(R.string.order_complete_order_placed_label), style = MaterialTheme.typography.labelLarge)
                    // A date and time are needed; an offset or zone is dropped, keeping the local
                    // clock time.
                    val placed = if (updatedAt.isNullOrEmpty()) {
                        // A null or empty time gives an empty line and a debug log instead of a
                        // parse.
                        Timber.d("getAbsoluteDate :: empty or null dateString")
                        ""
                    } else {
                        // The parse runs on every recomposition and throws DateTimeParseException
                        // for text that is not an ISO date-time with a time part. The output
                        // pattern comes from DateFormat.DateTimeFormat3.
                        LocalDateTime.parse(updatedAt, DateTimeFormatter.ISO_DATE_TIME).format(DateTimeFormatter.ofPattern(DateFormat.DateTimeFormat3.format))
                    }
                    Text(placed, style = MaterialTheme.typography.bodyLarge)
                }
                Text(stringResource(R.string.order_complete_message), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
