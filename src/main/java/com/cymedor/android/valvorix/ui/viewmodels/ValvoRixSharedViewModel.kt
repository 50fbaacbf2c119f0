/*
 * Holds the checkout state that several screens share: the cart, its shipping options, the saved
 * cards and the selected card, the discount code being typed and the result of completing the
 * order. Each public action marks the cart pending, calls the cart service in viewModelScope and
 * writes the outcome back into the cart flow. The cart id held in that flow feeds every
 * cart-specific request, so nothing works until the init block has loaded or created a cart. Cards
 * and shipping options are loaded only when fetchCardsAndShippingOptions is called.
 */
package com.cymedor.android.valvorix.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.NoContentException
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.data.network.toError
import com.cymedor.android.common.data.network.toMediaUrl
import com.cymedor.android.common.data.network.toPending
import com.cymedor.android.common.data.network.toSuccess
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.common.wallet.network.PaymentApiService
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.valvorix.data.models.Cart
import com.cymedor.android.valvorix.data.models.QuantityRequest
import com.cymedor.android.valvorix.data.models.ShippingAddress
import com.cymedor.android.valvorix.data.models.ShippingOption
import com.cymedor.android.valvorix.data.models.UpdatePaymentMethodRequest
import com.cymedor.android.valvorix.data.models.UpdateShippingAddressRequest
import com.cymedor.android.valvorix.data.models.UpdateShippingOptionRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import services.MemoryBookService

@HiltViewModel
class ValvoRixSharedViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val valvoRixService: MemoryBookService,
    private val paymentService: PaymentApiService,
) : ViewModel() {


    /**
     * Starts as pending around an empty Cart so observers always have a status to render before
     * the first response arrives.
     */
    private val _cart: MutableStateFlow<NetRequestStatus<Cart>> = MutableStateFlow(NetRequestStatus.pending(Cart()))

    val cart: StateFlow<NetRequestStatus<Cart>> = _cart.asStateFlow()


    /**
     * Written only by fetchShippingOptions; cart actions do not refresh it.
     */
    private val _shippingOptions: MutableStateFlow<NetRequestStatus<List<ShippingOption>>> =
        MutableStateFlow(NetRequestStatus.pending(emptyList()))

    val shippingOptions: StateFlow<NetRequestStatus<List<ShippingOption>>> = _shippingOptions.asStateFlow()


    /**
     * Filled by fetchCards but not exposed; only the selected card is published.
     */
    private val _paymentMethods: MutableStateFlow<List<BraintreeCard>> =
        MutableStateFlow(listOf())
    /**
     * Stays null until fetchCards matches the cart's stored token or updateCard succeeds.
     */
    private val _selectedPaymentMethod: MutableStateFlow<BraintreeCard?> = MutableStateFlow(null)

    val paymentMethod: StateFlow<BraintreeCard?> = _selectedPaymentMethod.asStateFlow()

    /**
     * Computed once when the view model is built, and null when no current user exists at that
     * moment.
     */
    val profileShippingAddress: ShippingAddress? = CurrentUser.getCurrent()?.run {
        ShippingAddress.fromCurrentUser(this)
    }

    /**
     * Public and mutable; it starts pending with no value and is set by completeCheckout from the
     * completed cart's order.
     */
    val cartComplete: MutableStateFlow<NetRequestStatus<Cart>> = MutableStateFlow(
        NetRequestStatus
            .pending(null)
    )
    /**
     * Kept apart from the cart status so the UI can show checkout progress without the cart itself
     * going pending.
     */
    private val _completeInProgress = MutableStateFlow(false)
    val completeInProgress: StateFlow<Boolean> = _completeInProgress.asStateFlow()


    /**
     * Holds the text typed by the user; applyDiscountCode sends it and then empties it.
     */
    private val _discountCode = MutableStateFlow("")

    val discountCode: StateFlow<String> = _discountCode.asStateFlow()

    /**
     * Loads the current cart, or creates one when the service reports no content, then starts
     * fetching its product images.
     */
    init {
        viewModelScope.launch {
            val cartResult = valvoRixService.getCart().let {
                // Any error other than NoContentException ends loading here, and the cart moves
                // to the error state.
                if (it is NetRequestStatus.Error && it.error !is NoContentException) {
                    val error = it.error
                    _cart.update { current -> current.toError(error) }
                    return@launch
                }
                if (it is NetRequestStatus.Error) {
                    // No existing cart: create a new one
                    valvoRixService.createCart()
                } else it
            }
            // A failed createCart lands in the Error branch here, as does any other error that
            // passed the check above.
            when (cartResult) {
                is NetRequestStatus.Error -> _cart.update { it.toError(cartResult.error) }
                is NetRequestStatus.Success -> {
                    _cart.update {
                        // Reading the cart from the response is wrapped so that an exception
                        // thrown while building the status becomes an Error state instead of
                        // escaping the coroutine.
                        runCatching {
                            NetRequestStatus.Success(cartResult.value.cart)
                        }.getOrElse { error ->
                            NetRequestStatus.Error(error)
                        }
                    }
                    // Reads the value just stored, so a failed conversion passes null and no
                    // images are requested.
                    prefetchCartImages(_cart.value.value)
                }
            }
        }
    }

    /**
     * Second half of fetchCardsAndShippingOptions; its Success branch moves the cart out of the
     * pending state set there.
     */
    private suspend fun fetchCards() {
        when (val result = paymentService.getCreditCardsApi()) {
            is Result.Success -> {
                _paymentMethods.value = result.data
                // Preselects a card only once: the token of the cart's first payment session is
                // matched against the loaded cards, and if no card matches, the selection stays
                // null.
                if (_selectedPaymentMethod.value == null) {
                    val paymentMethodToken =
                        _cart.value.value?.paymentCollection
                            ?.paymentSessions
                            ?.firstOrNull()
                            ?.data
                            ?.paymentMethodToken
                    if (paymentMethodToken != null) {
                        _selectedPaymentMethod.value = result.data.find { it.token == paymentMethodToken }
                    }
                }
                _cart.update { it.toSuccess(_cart.value.value!!) }
            }
            is Result.Failure -> {
                // The failure's message is wrapped in a plain Throwable, so only the message
                // reaches the cart's error state.
                _cart.update { it.toError(Throwable(result.error.message)) }
            }
        }
    }

    /**
     * Returns early without touching any state when the cart has no id yet.
     */
    private suspend fun fetchShippingOptions() {
        val id = _cart.value.value?.id ?: return
        val result = valvoRixService.getShippingOptions(id)
        // An error response still carries any shipping options it returned, and an exception while
        // reading either response becomes an error with no options.
        val status = runCatching {
            when (result) {
                is NetRequestStatus.Error -> NetRequestStatus.error(result.error, result.value?.shippingOptions)
                is NetRequestStatus.Success -> NetRequestStatus.success(result.value.shippingOptions)
            }
        }.getOrElse {
            NetRequestStatus.error(it)
        }
        _shippingOptions.update { status }
    }

    /**
     * Gathers image URLs from every item's variant product, drops blank ones and duplicates, and
     * queues each on Coil's shared loader so they are cached before display. Example: two items
     * whose products share the image "a" plus one blank URL give a single request for "a".
     */
    private fun prefetchCartImages(cart: Cart?) {
        val urls = cart?.items.orEmpty()
            .flatMap { it.variant?.product?.images.orEmpty() }
            .mapNotNull { it.url.takeIf { url -> url.isNotBlank() } }
            .distinct()
        if (urls.isEmpty()) return
        // The application context is used, so the loader and requests are not tied to any screen.
        val imageLoader = SingletonImageLoader.get(context)
        urls.forEach { url ->
            imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(url.toMediaUrl())
                    .build()
            )
        }
    }

    /**
     * The cart goes pending before the coroutine starts, so the UI reacts at once; the id is then
     * read from that pending state.
     */
    fun applyDiscountCode() {
        _cart.update { it.toPending() }
        viewModelScope.launch {
            val id = _cart.value.value?.id ?: return@launch
            val discountCode = _discountCode.value
            when (val result = valvoRixService.applyDiscountCode(id, discountCode)) {
                is NetRequestStatus.Error -> _cart.update { it.toError(result.error) }
                is NetRequestStatus.Success -> _cart.update {
                    runCatching {
                        NetRequestStatus.Success(result.value.cart)
                    }.getOrElse { error ->
                        NetRequestStatus.Error(error)
                    }
                }
            }
            // Runs after either outcome, so the typed code is cleared whether the server accepted
            // or rejected it.
            _discountCode.update { "" }
        }
    }

    /**
     * On success the order goes to cartComplete and the cart flow is left as it was; on failure
     * the error goes to the cart flow and cartComplete is untouched.
     */
    fun completeCheckout() {
        // completeInProgress is set true only after this check.
        val id = _cart.value.value?.id ?: return
        _completeInProgress.value = true
        viewModelScope.launch {
            when (val result = valvoRixService.completeCart(id)) {
                is NetRequestStatus.Error -> {
                    // The progress flag is cleared in both branches before the result is
                    // published.
                    _completeInProgress.update { false }
                    _cart.update { it.toError(result.error) }
                }
                is NetRequestStatus.Success -> {
                    _completeInProgress.update { false }
                    cartComplete.update {
                        runCatching {
                            NetRequestStatus.Success(result.value.cart.order)
                        }.getOrElse { error ->
                            NetRequestStatus.Error(error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the code to remove as an argument rather than the typed code, and leaves the typed
     * code unchanged.
     */
    fun deleteDiscountCode(code: String) {
        _cart.update { it.toPending() }
        viewModelScope.launch {
            val id = _cart.value.value?.id ?: return@launch
            when (val result = valvoRixService.deleteDiscountCode(id, code)) {
                is NetRequestStatus.Error -> _cart.update { it.toError(result.error) }
                is NetRequestStatus.Success -> _cart.update {
                    runCatching {
                        NetRequestStatus.Success(result.value.cart)
                    }.getOrElse { error ->
                        NetRequestStatus.Error(error)
                    }
                }
            }
        }
    }

    /**
     * Runs the two fetches one after the other in one coroutine; shipping options come first, and
     * fetchCards still runs if they fail or are skipped.
     */
    fun fetchCardsAndShippingOptions() {
        _cart.update { it.toPending() }
        viewModelScope.launch {
            fetchShippingOptions()
            fetchCards()
        }
    }


    /**
     * Only marks the cart pending; no request follows, so a later action must publish the next
     * state.
     */
    fun toPendingState() {
        _cart.update { it.toPending() }
    }

    /**
     * The id is read before anything changes, so with no cart the call does nothing and the cart
     * does not go pending.
     */
    fun updateCard(card: BraintreeCard) {
        val id = _cart.value.value?.id ?: return
        _cart.update { it.toPending() }
        viewModelScope.launch {
            when (val result = valvoRixService.updatePaymentMethod(
                id = id,
                body = UpdatePaymentMethodRequest(card.token)
            )) {
                is NetRequestStatus.Error -> _cart.update { it.toError(result.error) }
                is NetRequestStatus.Success -> {
                    // The selected card changes only after the server accepts it, so a failed
                    // update keeps the previous selection.
                    _selectedPaymentMethod.value = card
                    _cart.update {
                        runCatching {
                            NetRequestStatus.Success(result.value.cart)
                        }.getOrElse { error ->
                            NetRequestStatus.Error(error)
                        }
                    }
                }
            }
        }
    }

    fun updateDiscountCode(value: String) {
        _discountCode.update { value }
    }

    fun updateQuantity(quantity: Int) {
        _cart.update { it.toPending() }
        viewModelScope.launch {
            // Sends no cart id; the quantity is sent as a Double, so 3 becomes 3.0.
            when (val result = valvoRixService.updateQuantity(QuantityRequest(quantity.toDouble()))) {
                is NetRequestStatus.Error -> _cart.update { it.toError(result.error) }
                is NetRequestStatus.Success -> _cart.update {
                    runCatching {
                        NetRequestStatus.Success(result.value.cart)
                    }.getOrElse { error ->
                        NetRequestStatus.Error(error)
                    }
                }
            }
        }
    }

    /**
     * Like updateCard, returns before going pending when no cart id exists.
     */
    fun updateShippingAddress(address: ShippingAddress) {
        val id = _cart.value.value?.id ?: return
        _cart.update { it.toPending() }
        viewModelScope.launch {
            when (val result = valvoRixService.updateShippingAddress(
                id = id,
                body = UpdateShippingAddressRequest(address)
            )) {
                is NetRequestStatus.Error -> _cart.update { it.toError(result.error) }
                is NetRequestStatus.Success -> _cart.update {
                    runCatching {
                        NetRequestStatus.Success(result.value.cart)
                    }.getOrElse { error ->
                        NetRequestStatus.Error(error)
                    }
                }
            }
        }
    }

    fun updateShippingOption(shippingOptionId: String) {
        val id = _cart.value.value?.id ?: return
        // Sets the value directly instead of through update, but the effect is the same pending
        // transition as in the other actions.
        _cart.value = _cart.value.toPending()
        viewModelScope.launch {
            when (val result = valvoRixService.updateShippingOption(
                id = id,
                body = UpdateShippingOptionRequest(
                    shippingOptionId = shippingOptionId,
                    address = _cart.value.value?.shippingAddress
                )
            )) {
                is NetRequestStatus.Error -> _cart.update { it.toError(result.error) }
                is NetRequestStatus.Success -> _cart.update {
                    runCatching {
                        NetRequestStatus.Success(result.value.cart)
                    }.getOrElse { error ->
                        NetRequestStatus.Error(error)
                    }
                }
            }
        }
    }

}
