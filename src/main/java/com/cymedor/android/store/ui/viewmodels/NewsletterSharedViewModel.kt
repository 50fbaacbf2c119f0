/*
 * Backs the newsletter store screens by loading products, the server cart, address-book contacts
 * and recipient availability when constructed, and exposing each as a StateFlow. Pricing, category
 * sections and per-contact eligibility are computed on demand from those flows. Each cart change
 * is sent to the server, and the cart returned by the server replaces the local one. fetchCart,
 * addToCart, payment-method updates and line-item recipient changes all take one mutex, so their
 * requests and cart writes never interleave. Before a contact picker opens, a pending product
 * handle or line item is recorded so eligibility checks know which product to test against.
 */
package com.cymedor.android.store.ui.viewmodels

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.data.network.toPending
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.common.wallet.network.PaymentApiService
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.store.data.models.NewsletterAvailabilityResponse
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.data.models.NewsletterCartItem
import com.cymedor.android.store.data.models.NewsletterCategory
import com.cymedor.android.store.data.models.NewsletterProduct
import com.cymedor.android.store.data.models.NewsletterVariant
import com.cymedor.android.store.data.models.SlotAvailability
import com.cymedor.android.store.data.models.UpdatePaymentMethodRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newsletter.NewsletterService
import app.provider.toCategory
import com.google.firebase.analytics.ParametersBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import newslettervariants.weeksFromMetadata
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.Instant
import java.util.Currency
import java.util.Locale

/**
 * One instance holds browse, detail, cart and checkout state together, so every screen that shares
 * it reads the same cart, selection and flags.
 */
@HiltViewModel
class NewsletterSharedViewModel @Inject constructor(
    private val newsletterService: NewsletterService,
    private val addressBookRepository: AddressBookRepository,
    private val paymentService: PaymentApiService,
    private val eventLogger: FirebaseEventSender
) : ViewModel() {

    companion object {
        /**
         * Sent as the product type on every fetchProducts call.
         */
        private const val PRODUCT_TYPE = "newsletter"
        /**
         * Used as the initial selected weeks, as the second fallback in effectiveSelectedWeeks,
         * and as the value onDetailEntered resets to.
         */
        const val DEFAULT_WEEKS = 8

        /** Multi-line address: street lines, then "City, ST 12345"; null when nothing is left. */
        private fun formatAddress(address: Address): String? {
            val line1 = address.line1.trim()
            val line2 = address.line2.trim()
            val city = address.city.trim().replaceFirstChar { it.titlecase() }
            // State and zip are joined with a space after blank parts are dropped. For example,
            // line1 "12 Main St", blank line2, city "springfield", state "il" and zip "62701" give
            // "12 Main St\nSpringfield, IL 62701". A city with no state or zip gives just the
            // city, with no trailing comma.
            val stateZip = listOf(
                address.state.trim().uppercase(Locale.ROOT),
                address.zipcode.trim()
            ).filter { !it.isBlank() }.joinToString(" ")
            val cityLine = listOf(city, stateZip).filter { !it.isBlank() }.joinToString(", ")
            val result = listOf(line1, line2, cityLine).filter { !it.isBlank() }.joinToString("\n")
            return if (result.isBlank()) null else result
        }

        /** The currency and value of [cart], the parameters of the cart events. */
        private fun cartParams(cart: NewsletterCart): (ParametersBuilder) -> Unit = {
            it.param("currency", "USD")
            it.param("value", cart.total.toDouble())
        }

        /**
         * Uses the default locale's currency layout with USD and exactly two decimals, so 12.5
         * becomes "$12.50" in a US locale; rounding of longer amounts follows NumberFormat's
         * default mode.
         */
        fun formatPrice(amount: BigDecimal): String {
            val format = NumberFormat.getCurrencyInstance()
            format.currency = Currency.getInstance("USD")
            format.maximumFractionDigits = 2
            format.minimumFractionDigits = 2
            return format.format(amount)
        }
    }

    // ---------------------------------------------------------
    // Observable state
    // ---------------------------------------------------------

    private val _productsState =
        MutableStateFlow<NetRequestStatus<List<NewsletterProduct>>>(NetRequestStatus.pending())
    /**
     * Starts pending. On success it holds the filtered product list; on error it keeps the last
     * list alongside the error.
     */
    val productsState: StateFlow<NetRequestStatus<List<NewsletterProduct>>> =
        _productsState.asStateFlow()

    /**
     * The user's remembered term. It may not exist for a given product, so readers go through
     * effectiveSelectedWeeks rather than using it directly.
     */
    private val _selectedWeeks = MutableStateFlow(DEFAULT_WEEKS)
    val selectedWeeks: StateFlow<Int> = _selectedWeeks.asStateFlow()

    /**
     * The recipient picked on the detail screen. selectRecipient sets it, and onDetailEntered
     * clears it on a fresh entry.
     */
    private val _selectedContact = MutableStateFlow<AddressBookContact?>(null)
    val selectedContact: StateFlow<AddressBookContact?> = _selectedContact.asStateFlow()

    // Cart — canonical source is server cart response
    private val _cart = MutableStateFlow<NewsletterCart?>(null)
    /**
     * Null before the first fetch succeeds, after checkout, and right after the last line item is
     * removed.
     */
    val cart: StateFlow<NewsletterCart?> = _cart.asStateFlow()

    /**
     * Set to true before the coroutine starts, so it also covers time spent waiting for cartMutex;
     * reset in a finally block.
     */
    private val _isFetchingCart = MutableStateFlow(false)
    val isFetchingCart: StateFlow<Boolean> = _isFetchingCart.asStateFlow()

    /**
     * Reset after the mutex is released, whether the add succeeded or failed.
     */
    private val _isAddingToCart = MutableStateFlow(false)
    val isAddingToCart: StateFlow<Boolean> = _isAddingToCart.asStateFlow()

    /**
     * A set, so several removals can be in flight at once. Each id is added before its request and
     * dropped after it, whatever the outcome.
     */
    private val _removingLineItemIds =
        MutableStateFlow<Set<String>>(emptySet())
    val removingLineItemIds: StateFlow<Set<String>> =
        _removingLineItemIds.asStateFlow()

    /**
     * Only changes after the server accepts the card in setPaymentMethodOnServer.
     */
    private val _selectedPaymentMethod = MutableStateFlow<BraintreeCard?>(null)
    val selectedPaymentMethod: StateFlow<BraintreeCard?> = _selectedPaymentMethod.asStateFlow()

    /**
     * Stops fetchPaymentMethods from starting a second request while one is running.
     */
    private val _isFetchingPaymentMethods = MutableStateFlow(false)
    val isFetchingPaymentMethods: StateFlow<Boolean> = _isFetchingPaymentMethods.asStateFlow()

    // Checkout
    private val _isCheckingOut = MutableStateFlow(false)
    /**
     * Set before the checkout coroutine launches, so the UI sees progress at once; runCompleteCart
     * clears it in finally.
     */
    val isCheckingOut: StateFlow<Boolean> = _isCheckingOut.asStateFlow()

    private val _checkoutError = MutableStateFlow<String?>(null)
    /**
     * Holds the server error message, the exception message, or "Checkout failed". It is cleared
     * when each checkout starts and by clearCheckoutError.
     */
    val checkoutError: StateFlow<String?> = _checkoutError.asStateFlow()

    private val _checkoutComplete = MutableStateFlow(false)
    /**
     * Stays true until resetCheckoutComplete is called.
     */
    val checkoutComplete: StateFlow<Boolean> = _checkoutComplete.asStateFlow()

    private val _completedOrder = MutableStateFlow<CompletedOrder?>(null)    // Populated alongside checkoutComplete. Survives the _cart = null clear.
    val completedOrder: StateFlow<CompletedOrder?> = _completedOrder.asStateFlow()

    /**
     * The cart captured before the checkout request, plus the device clock time when the success
     * response arrived.
     */
    data class CompletedOrder(
        val cart: NewsletterCart,
        val displayId: Long?,
        val placedAt: Instant
    )


    /**
     * Raw text of the discount field. It is cleared only after the server accepts the code, so a
     * rejected code stays editable.
     */
    private val _discountCode = MutableStateFlow("")
            val discountCode: StateFlow<String> = _discountCode.asStateFlow()

    // Availability — preloaded in init for contact eligibility checks

    private val _availability = MutableStateFlow<NewsletterAvailabilityResponse?>(null)
    /**
     * Replaced wholesale on each successful fetch. Until the first one arrives, subscriptionStatus
     * returns null for every contact.
     */
    val availability: StateFlow<NewsletterAvailabilityResponse?> = _availability.asStateFlow()

    /**
     * Stops fetchAvailability from overlapping itself.
     */
    private val _isFetchingAvailability = MutableStateFlow(false)

    // Address book contacts keyed by abContactId
    private val _contactsById = MutableStateFlow<Map<String, AddressBookContact>>(emptyMap())

    /**
     * A plain in-memory set, not a flow. It lives only as long as this view model.
     */
    private val viewedPromotionIds = mutableSetOf<String>()

    // Serializes cart mutations
    private val cartMutex = Mutex()

    // ---------------------------------------------------------
    // Derived state
    // ---------------------------------------------------------

    data class Pricing(
        val weeks: Int,
        val total: String?,
        val perWeek: String?,
        val savings: String?,
        /** True when the Add to Cart button should be active: recipient selected and eligible + valid variant. */
        val isAddToCartEnabled: Boolean
    )

    // ---------------------------------------------------------
    // Init
    // ---------------------------------------------------------

    init {
        // The four loads launch independently and may finish in any order. Eligibility checks
        // report no subscription status until fetchAvailability completes.
        fetchProducts()
        fetchCart()
        loadContacts()
        fetchAvailability()
    }

    // ---------------------------------------------------------
    // Actions
    // ---------------------------------------------------------

    enum class ContactStatus {
        /**
         * ACTIVE_SUBSCRIPTION, SUBSCRIPTION_PAUSED and PAUSED_BY_USER map from server reason
         * strings in subscriptionStatus. IN_CART comes from the cart check, and UNAVAILABLE covers
         * any other unavailable reason.
         */
        ACTIVE_SUBSCRIPTION,
        SUBSCRIPTION_PAUSED,
        PAUSED_BY_USER,
        IN_CART,
        UNAVAILABLE
    }

    /**
     * Picks the product to check against: first the handle set by
     * startRecipientSelectionForHandle, otherwise the handle of the line item whose recipient is
     * being changed. With neither set, the handle is null and the two-argument overload returns
     * null.
     */
    fun contactStatus(contact: AddressBookContact): ContactStatus? {
        val productHandle = pendingRecipientForHandle
            ?: pendingRecipientChangeLineItemId?.let { itemId ->
                _cart.value?.items
                    ?.firstOrNull { it.id == itemId }
                    ?.productHandle
            }
        return contactStatus(contact, productHandle)
    }

    fun fetchProducts() {
        // The state moves to pending through toPending before the request starts.
        _productsState.value = _productsState.value.toPending()

        viewModelScope.launch {
            val result = newsletterService.fetchProducts(PRODUCT_TYPE, 0)
            when (result) {
                is NetRequestStatus.Success -> {
                    // Products without an id or a non-blank handle are dropped, because product(),
                    // the detail screens and analytics look products up by handle and id.
                    val products = result.value.filter {
                        it.id.isNotBlank() && it.handle?.isNotBlank() == true
                    }

                    _productsState.value  = NetRequestStatus.success(products)

                    // The list-view event is logged only when at least one usable product came
                    // back.
                    if(products.isNotEmpty()) {
                        eventLogger.logEvent(
                            EventRequest(
                                AnalyticsEvent.ContentEvent(
                                    "view_item_list",
                                    onResult = { it.param("item_list_id", "newsletter_browse"); it.param("item_list_name", "Newsletter Browse") }
                                )
                            )
                        )
                    }
                }

                is NetRequestStatus.Error -> {
                    // Passes the previously loaded list along with the error, so screens can keep
                    // showing it.
                    _productsState.value =
                        NetRequestStatus.error(result.error, _productsState.value.value)
                }
            }
        }
    }

    /**
     * Only a Result.Success replaces the map. A failure result or a thrown exception leaves the
     * current contacts in place.
     */
    fun loadContacts() {
        viewModelScope.launch {
            try {
                val result = addressBookRepository.getAddressBookContacts()
                val contacts = (result as? Result.Success)?.data
                if (contacts != null) {
                    val filtered = contacts
                        .filter { !it.abContactId.isNullOrBlank() }
                    // Contacts without abContactId were filtered out just above, so the non-null
                    // assertion holds. A duplicate id keeps the last contact, and the whole map is
                    // replaced, including entries added by cacheContact.
                    _contactsById.value = filtered.associateBy { it.abContactId!! }
                }
            } catch (e: Exception) {
                // Keep the current contacts when the address book cannot be loaded
            }
        }
    }

    /**
     * Captures the full contact (including address) into the local cache, replacing any earlier entry.
     * Called when the user selects a contact so the "Ships to" row has an
     * address to render even if the contact is absent from the prefetched address book.
     */
    private fun cacheContact(contact: AddressBookContact) {
        // A contact without abContactId cannot be keyed, so it is not cached.
        val key = contact.abContactId ?: return
        // update applies the read-modify-write atomically against concurrent writers of the map.
        _contactsById.update { current -> current + (key to contact) }
    }

    /**
     * Searches the current product list by handle. Returns null while no list is loaded or when
     * the handle is absent.
     */
    fun product(handle: String): NewsletterProduct? =
        _productsState.value.value?.firstOrNull { it.handle == handle }

    /**
     * Variants whose weeks cannot be read are skipped. For example, variants of 12, 4, 8 and 4
     * weeks give [4, 8, 12].
     */
    fun availableWeeks(product: NewsletterProduct): List<Int> =
        product.variants.orEmpty().mapNotNull { it.weeksFromMetadata() }.distinct().sorted()

    /**
     * Null when no variant matches the effective weeks, for example when the product has no
     * readable week counts.
     */
    fun selectedVariant(product: NewsletterProduct): NewsletterVariant? =
        product.variantForWeeks(effectiveSelectedWeeks(product))

    /**
     * Weeks chip to render/default for [product]. If the user's remembered weeks matches an
     * available variant, use it; otherwise fall back to the 8-week default if present;
     * otherwise fall back to the product's shortest variant so the UI always shows a valid selection.
     */
    fun effectiveSelectedWeeks(product: NewsletterProduct): Int {
        // Worked case: available [4, 12] with remembered 8 gives 4, because neither 8 nor
        // DEFAULT_WEEKS is offered. Available [4, 8] with remembered 12 gives 8. An empty list
        // returns the remembered value unchanged.
        val available = availableWeeks(product)
        val remembered = _selectedWeeks.value
        return when {
            available.isEmpty() -> remembered
            remembered in available -> remembered
            DEFAULT_WEEKS in available -> DEFAULT_WEEKS
            else -> available.first()
        }
    }

    fun updateSelectedWeeks(weeks: Int) {
        // Stored without checking against any product; effectiveSelectedWeeks reconciles it per
        // product.
        _selectedWeeks.value = weeks
    }

    /**
     * Worked case: 8 weeks at a total of 40.00 gives 5.00 per week. An originalAmount of 56.00
     * gives a base of 7.00 per week. Savings are then (7.00 − 5.00) × 8 = 16.00. Savings stay null
     * unless the base per week is strictly higher than the actual per-week price.
     */
    fun pricing(product: NewsletterProduct): Pricing {
        val weeks = effectiveSelectedWeeks(product)
        val variant = product.variantForWeeks(weeks)
        val total = variant?.calculatedPrice?.calculatedAmount
        // The weeks > 0 check avoids dividing by zero; per-week amounts are rounded half-up to
        // cents.
        val perWeek = if (weeks > 0 && total != null) {
            total.divide(BigDecimal.valueOf(weeks.toLong()), 2, RoundingMode.HALF_UP)
        } else null

        val basePerWeek = basePerWeek(product, variant, weeks)
        val savings = if (perWeek != null && basePerWeek != null &&
            basePerWeek > perWeek) {
            basePerWeek.subtract(perWeek).multiply(
                BigDecimal.valueOf(weeks.toLong())
            )
        } else null

        // Add to Cart needs a recipient, a matching variant, and a recipient with no status for
        // this product.
        val isValidSelection = _selectedContact.value != null && variant != null &&
                !isSelectedRecipientIneligibleFor(product)
        return Pricing(
            weeks = weeks,
            total = total?.let { formatPrice(it) },
            perWeek = perWeek?.let { formatPrice(it) },
            savings = savings?.let { formatPrice(it) },
            isAddToCartEnabled = isValidSelection
        )
    }

    /**
     * Any non-null status counts, IN_CART included. With no selected contact, the result is false.
     */
    fun isSelectedRecipientIneligibleFor(product: NewsletterProduct): Boolean =
        _selectedContact.value?.let { contact ->
            contactStatus(contact, product.handle) != null
        } ?: false

    /**
     * Caching lets cart rows resolve this recipient's name and address even if the address book
     * never listed them.
     */
    fun selectRecipient(contact: AddressBookContact) {
        _selectedContact.value = contact
        cacheContact(contact)
    }

    /**
     * Null when no contact is selected, it has no address, or every address part is blank.
     */
    val selectedRecipientAddressLine: String?
        get() = _selectedContact.value?.address?.let { formatAddress(it) }

    /**
     * Blank initials are reported as null so callers can fall back to another display.
     */
    val selectedRecipientInitials: String?
        get() = _selectedContact.value?.getInitials()?.takeIf { it.isNotBlank() }

    val selectedRecipientName: String?
        get() = _selectedContact.value?.fullName?.trim()?.takeIf { it.isNotBlank() }

    /**
     * Resolves the item's address-book contact id through the cached contact map. Returns null
     * until that contact is loaded or cached. It reads the current value, so callers get a
     * snapshot.
     */
    fun recipientAddressLine(item: NewsletterCartItem): String? =
        item.metadata?.addressBookContactId
            ?.let { _contactsById.value[it] }
            ?.address
            ?.let { formatAddress(it) }

    fun recipientName(item: NewsletterCartItem): String? =
        item.metadata?.addressBookContactId
            ?.let { _contactsById.value[it] }
            ?.fullName
            ?.trim()
            ?.takeIf { it.isNotBlank() }

    // ---------------------------------------------------------
    // Cart actions
    // ---------------------------------------------------------

    fun fetchCart() {
        // Set before launching, so the indicator is on while the call waits for cartMutex.
        _isFetchingCart.value = true
        viewModelScope.launch {
            // Holding cartMutex means a refresh cannot write its cart between another mutation's
            // request and that mutation's cart write.
            cartMutex.withLock {
                try {
                    val result = newsletterService.getCart()
                    val response = (result as? NetRequestStatus.Success)?.value
                    if (response != null) {
                        // Only a successful response replaces the cart. Errors and exceptions keep
                        // the cart already shown.
                        _cart.value = response.cart
                    }
                } catch (e: Exception) {
                    // Keep the current cart when the refresh fails
                } finally {
                    _isFetchingCart.value = false
                }
            }
        }
    }

    fun addToCart(product: NewsletterProduct, onSuccess: () -> Unit) {
        // Each early return silently skips the add when the variant, recipient or ids are missing.
        // No flag is set and onSuccess is not called.
        val variant = selectedVariant(product) ?: return
        val contact = _selectedContact.value ?: return
        val variantId = variant.id ?: return
        val contactId = contact.abContactId ?: return
        // Ships to the contact's recipientId when present, otherwise to the current user's id.
        // With neither, nothing is sent.
        val shippingAddressId = contact.recipientId
            ?: CurrentUser.getCurrent()?.id
            ?: return

        _isAddingToCart.value = true
        viewModelScope.launch {
            cartMutex.withLock {
                // onSuccess runs inside the lock, only after the server's cart has been stored.
                when (val result = newsletterService.addToCart(variantId, shippingAddressId, contactId)) {
                    is NetRequestStatus.Success -> {
                        _cart.value = result.value.cart
                        onSuccess()
                    }
                    is NetRequestStatus.Error -> Unit
                }
            }
            _isAddingToCart.value = false
        }
    }

    fun logBeginCheckout() {
        // Nothing is logged without a cart, since the event carries the cart's currency and total.
        val cart = _cart.value ?: return
        eventLogger.logEvent(
            EventRequest(
                AnalyticsEvent.ContentEvent(
                    "begin_checkout",
                    onResult = cartParams(cart)
                )
            )
        )
    }

    fun logSelectItem(handle: String) {
        // Skipped when the handle is not in the loaded list.
        val product = product(handle) ?: return
        eventLogger.logEvent(
            EventRequest(
                AnalyticsEvent.ContentEvent(
                    "select_item",
                    onResult = { it.param("item_id", product.id) }
                )
            )
        )
    }

    fun logViewCart() {
        // Logs the current cart total. Nothing is logged while the cart is null.
        val cart = _cart.value ?: return
        eventLogger.logEvent(
            EventRequest(
                AnalyticsEvent.ContentEvent(
                    "view_cart",
                    onResult = cartParams(cart)
                )
            )
        )
    }

    fun logViewItem(handle: String) {
        val product = product(handle) ?: return
        val variant = selectedVariant(product)
        // The value falls back to 0.0 when the product has no selected variant or price.
        val price = variant?.calculatedPrice?.calculatedAmount?.toDouble() ?: 0.0
        eventLogger.logEvent(
            EventRequest(
                AnalyticsEvent.ContentEvent(
                    "view_item",
                    onResult = { it.param("item_id", product.id); it.param("value", price) }
                )
            )
        )
    }

    fun logViewPromotionIfNeeded(promotionId: String, promotionName: String) {
        // Each promotion is logged at most once per view model
        if (viewedPromotionIds.add(promotionId)) {
            eventLogger.logEvent(
                EventRequest(
                    AnalyticsEvent.ContentEvent(
                        "view_promotion",
                        onResult = { it.param("promotion_id", promotionId); it.param("promotion_name", promotionName) }
                    )
                )
            )
        }
    }

    fun removeLineItem(lineItemId: String) {
        // Needs a loaded cart id. The removal request runs outside cartMutex; only the follow-up
        // fetchCart takes it.
        val cartId = _cart.value?.id ?: return
        _removingLineItemIds.value =
            _removingLineItemIds.value + lineItemId

        viewModelScope.launch {
            when (newsletterService.removeLineItem(cartId, lineItemId)) {
                is NetRequestStatus.Success -> {
                    // If the cart held exactly one item, it is cleared at once so the empty state
                    // shows. Otherwise the current cart stays until fetchCart brings new totals.
                    _cart.value = if (_cart.value?.items?.size == 1) null else _cart.value
                    // Refresh to get updated totals; no loading indicator
                    fetchCart()
                }

                is NetRequestStatus.Error -> Unit
            }
            // The id leaves the in-progress set on both success and error.
            _removingLineItemIds.value =
                _removingLineItemIds.value - lineItemId
        }
    }

    fun applyDiscountCode() {
        val cartId = _cart.value?.id ?: return
        // The code is trimmed, and a blank code sends nothing.
        val code = _discountCode.value.trim()
        if (code.isBlank()) return

        viewModelScope.launch {
            when (val result = newsletterService.applyDiscountCode(cartId, code)) {
                is NetRequestStatus.Success -> {
                        // On success the field is cleared and the response cart is shown, then a
                        // full refresh follows. On error the cart and field stay as they were.
                        _discountCode.value =""
                        _cart.value = result.value.cart
                        fetchCart()
                }

                is NetRequestStatus.Error -> { }
            }
        }
    }

    fun updateDiscountCode(value: String) {
        _discountCode.value = value
    }

    fun removeDiscountCode(code: String) {
        val cartId = _cart.value?.id ?: return
        viewModelScope.launch {
            // The result is not inspected. The cart is always refetched, so it reflects whatever
            // the server now holds.
            newsletterService.removeDiscountCode(cartId, code)
            fetchCart()
        }
    }

    /**
     * Only the first card returned is considered. It is sent to the server only if no method is
     * selected yet, so an explicit choice is never overwritten.
     */
    fun fetchPaymentMethods() {
        if (_isFetchingPaymentMethods.value) return
        _isFetchingPaymentMethods.value = true
        viewModelScope.launch {
            try {
                when (val result = paymentService.getCreditCardsApi()) {
                    is Result.Success -> {
                        val card = result.data.firstOrNull()
                        if (_selectedPaymentMethod.value == null && card != null) {
                            // This waits for cartMutex and does nothing when there is no cart id.
                            setPaymentMethodOnServer(card)
                        }
                    }
                    is Result.Failure -> Unit
                }
            } finally {
                _isFetchingPaymentMethods.value = false
            }
        }
    }

    fun updatePaymentMethod(card: BraintreeCard) {
        viewModelScope.launch {
            // The selection changes only if the server accepts the card.
            setPaymentMethodOnServer(card)
        }
    }

    // ---------------------------------------------------------
    // Checkout
    // ---------------------------------------------------------

    fun completeCheckout() {
        // Without a cart nothing happens, and no flags change.
        val cart = _cart.value ?: return

        _isCheckingOut.value = true
        _checkoutError.value = null

        viewModelScope.launch {
            val cartId = cart.id
            // A cart with no id ends the attempt quietly, with no error message.
            if (cartId == null) {
                _isCheckingOut.value = false
                return@launch
            }
            runCompleteCart(cartId)
        }
    }

    private suspend fun runCompleteCart(cartId: String) {
        // The cart is re-read here rather than taken from completeCheckout. If it was cleared
        // meanwhile, the purchase event and CompletedOrder are skipped, but completion is still
        // flagged.
        val cart = _cart.value
        try {
            when (val result = newsletterService.checkout(cartId)) {
                is NetRequestStatus.Success -> {
                    val orderId = result.value.order?.id
                    val displayId = result.value.order?.displayId
                    if (cart != null) {
                        eventLogger.logEvent(
                            EventRequest(
                                AnalyticsEvent.ContentEvent(
                                    "purchase",
                                    onResult = { cartParams(cart)(it); if (orderId != null) it.param("transaction_id", orderId) }
                                )
                            )
                        )
                    }
                    if (cart != null) {
                        // Stored before checkoutComplete flips, so an observer reacting to
                        // completion already finds the order.
                        _completedOrder.value = CompletedOrder(
                            cart = cart,
                            displayId = displayId,
                            placedAt = Instant.now()
                        )
                    }
                    _checkoutComplete.value = true
                    // Clearing the cart here is why CompletedOrder keeps its own copy for the
                    // confirmation screen.
                    _cart.value = null
                }

                is NetRequestStatus.Error -> {
                    _checkoutError.value = result.error?.message ?: "Checkout failed"
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops, instead of showing it as a checkout
            // error.
            if (e is CancellationException) throw e
            _checkoutError.value = e.message ?: "Checkout failed"
        } finally {
            _isCheckingOut.value = false
        }
    }

    fun clearCheckoutError() {
        _checkoutError.value = null
    }

    fun resetCheckoutComplete() {
        // Callers reset this after handling completion; otherwise it remains true for later
        // observers.
        _checkoutComplete.value = false
    }

    // ---------------------------------------------------------
    // Availability preloading
    // ---------------------------------------------------------

    fun fetchAvailability() {
        // Returns early while a fetch is running, so repeated calls never overlap.
        if (_isFetchingAvailability.value) return
        _isFetchingAvailability.value = true

        viewModelScope.launch {
            try {
                when (val result = newsletterService.getAvailability()) {
                    is NetRequestStatus.Success -> {
                        // Errors are only logged, and any earlier availability stays in place.
                        _availability.value = (result.value)
                    }
                    is NetRequestStatus.Error -> {
                        Timber.e(result.error,"Failed to fetch newsletter subscription availability")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e,"Failed to fetch newsletter subscription availability")
            } finally {
                _isFetchingAvailability.value = false
            }
        }
    }

    // ---------------------------------------------------------
    // Preview category sections
    // ---------------------------------------------------------

    data class CategorySection(
        val category: NewsletterCategory,
        val products: List<NewsletterProduct>
    )

    /**
     * Sections follow the declaration order of NewsletterCategory.entries, not product order.
     * Categories with no products are left out, and an unloaded list gives an empty result.
     */
    fun sections(): List<CategorySection> {
        val grouped = _productsState.value.value.orEmpty()
            .groupBy { it.toCategory() }

        return NewsletterCategory.entries
            .mapNotNull { category ->
                grouped[category]
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { CategorySection(category, it) }
            }
    }

    // ---------------------------------------------------------
    // Mapping helpers
    // ---------------------------------------------------------

    private fun NewsletterProduct.variantForWeeks(weeks: Int): NewsletterVariant? =
        variants.orEmpty().firstOrNull { it.weeksFromMetadata() == weeks }

    private fun basePerWeek(
        product: NewsletterProduct,
        variant: NewsletterVariant?,
        weeks: Int
    ): BigDecimal? {
        // Prefers the variant's own originalAmount spread over its weeks; with zero weeks this
        // branch is skipped.
        variant?.calculatedPrice?.originalAmount?.takeIf { weeks > 0 }?.let { original ->
            return original.divide(BigDecimal.valueOf(weeks.toLong()), 2, RoundingMode.HALF_UP)
        }

        // Fallback: resolve base weekly price from the shortest term variant when API omits originalAmount.
        val fallback = product.variants.orEmpty()
            .mapNotNull { v -> v.weeksFromMetadata()?.let { w -> v to w } }
            .minByOrNull { (_, weeks) -> weeks }

        // Fallback example: variants of 4 weeks at 24.00 and 8 weeks at 40.00 give a base of 6.00
        // per week. For the 8-week variant (5.00 per week) this yields savings of 8.00. For the
        // 4-week variant the base equals its own price, so no savings are shown.
        return fallback?.let { (v, weeks) ->
            v.calculatedPrice?.calculatedAmount?.divide(BigDecimal.valueOf(weeks.toLong()), 2, RoundingMode.HALF_UP)
        }
    }

    private fun subscriptionStatus(
        contact: AddressBookContact,
        productNewsType: String?
    ): ContactStatus? {
        // Returns null until availability has loaded or when the product has no news type.
        val availability = _availability.value ?: return null
        val type = productNewsType ?: return null

        // The contact is looked up by address-book id in one map and by recipient id in the
        // connected-user map.
        val abContactAvailability = contact.abContactId?.let { availability.availability[it] }
        val recipientAvailability = contact.recipientId?.let { availability.connectedUserAvailability[it] }

        // The first slot marked unavailable wins, and the address-book entry is checked before the
        // connected user.
        val candidate = listOfNotNull(
            abContactAvailability?.get(type),
            recipientAvailability?.get(type)
        ).firstOrNull(SlotAvailability::isUnavailable)
            ?: return null

        return when (candidate.reason) {
            "PAUSED_SUBSCRIPTION_EXISTS" -> ContactStatus.SUBSCRIPTION_PAUSED
            "ACTIVE_SUBSCRIPTION_EXISTS" -> ContactStatus.ACTIVE_SUBSCRIPTION
            "PAUSED_BY_USER_SUBSCRIPTION_EXISTS" -> ContactStatus.PAUSED_BY_USER
            else -> ContactStatus.UNAVAILABLE
        }
    }

    /**
     * A subscription status takes precedence over IN_CART. With no handle, or a contact without
     * abContactId, only the subscription check applies.
     */
    fun contactStatus(contact: AddressBookContact, productHandle: String?): ContactStatus? {
        val contactId = contact.abContactId
        val productNewsType = productHandle?.let { product(it) }?.metadata?.newsType

        subscriptionStatus(contact, productNewsType)?.let { return it }

        if (contactId != null && productHandle != null) {
            // The line item whose recipient is being changed is excluded, so its current recipient
            // can be picked again. Matches need both the same contact and the same product handle.
            val isInCart = _cart.value?.items?.any { item ->
                item.id != pendingRecipientChangeLineItemId &&
                item.metadata?.addressBookContactId == contactId &&
                item.productHandle == productHandle
            } ?: false
            if (isInCart) return ContactStatus.IN_CART
        }

        return null
    }

    /**
     * Set by startRecipientChangeForLineItem and cleared by the other pending setters. It is also
     * publicly writable.
     */
    var pendingRecipientChangeLineItemId: String? = null

    /**
     * Only this class writes it, through the start and clear methods below.
     */
    var pendingRecipientForHandle: String? = null
        private set
    /**
     * A one-shot flag: startRecipientSelectionForHandle sets it, and the next onDetailEntered
     * consumes it.
     */
    private var returningFromRecipientSelection = false

    private suspend fun setPaymentMethodOnServer(card: BraintreeCard) {
        // Without a cart id there is nothing to attach the card to, so nothing happens.
        val cartId = _cart.value?.id ?: return
        cartMutex.withLock {
        when (val result = newsletterService.updatePaymentMethod(cartId, UpdatePaymentMethodRequest(card.token))) {
            is NetRequestStatus.Success -> {
                // On success the selected card and the server's cart are stored, then
                // add_payment_info is logged with that cart's totals. On error the previous
                // selection stays.
                _selectedPaymentMethod.value =(card)
                _cart.value = result.value.cart
                val cart = result.value.cart
                eventLogger.logEvent(
                    EventRequest(
                        AnalyticsEvent.ContentEvent(
                            "add_payment_info",
                            onResult = { cartParams(cart)(it); it.param("payment_type", "Credit Card") }
                        )
                    )
                )
            }

            is NetRequestStatus.Error -> {
                // selection unchanged
                }
            }
        }
    }

    fun onDetailEntered() {
        // Returning from the picker consumes the flag and keeps the chosen contact and weeks. Any
        // other entry resets the contact to none and the weeks to DEFAULT_WEEKS.
        if (returningFromRecipientSelection) {
            returningFromRecipientSelection = false
            return
        } // allow return from contact picker
        _selectedContact.value = null
        _selectedWeeks.value = DEFAULT_WEEKS
    }

    fun startRecipientSelectionForHandle(handle: String) {
        // Clears any pending line-item change, so contactStatus checks against this handle.
        pendingRecipientForHandle = handle
        pendingRecipientChangeLineItemId = null
        returningFromRecipientSelection = true
    }

    fun startRecipientChangeForLineItem(lineItemId: String) {
        // Unlike handle selection, this does not set the return flag, so the next detail entry
        // resets selection as usual.
        pendingRecipientChangeLineItemId = lineItemId
        pendingRecipientForHandle = null
    }

    fun clearPendingRecipientChange() {
        // Clears both pending fields, so contactStatus(contact) falls back to no product and
        // returns null.
        pendingRecipientChangeLineItemId = null
        pendingRecipientForHandle = null
    }

    fun updateLineItemRecipient(lineItemId: String, contact: AddressBookContact) {
        val cartId = _cart.value?.id ?: return
        val newAbContactId = contact.abContactId ?: return
        // Uses the same shipping fallback as addToCart: the contact's recipientId, otherwise the
        // current user's id. With neither, nothing is sent.
        val shippingAddressId = contact.recipientId ?: CurrentUser.getCurrent()?.id ?: return

        viewModelScope.launch {
            cartMutex.withLock {
                when (val result = newsletterService.updateLineItemMetadata(
                    cartId,
                    lineItemId,
                    newAbContactId,
                    shippingAddressId
                )) {
                    is NetRequestStatus.Success -> {
                        // Only after the server accepts is the contact cached, so the updated row
                        // can show the new recipient's name and address.
                        _cart.value = result.value.cart
                        cacheContact(contact)
                    }
                    is NetRequestStatus.Error -> Unit
                }
            }
        }
    }
}
