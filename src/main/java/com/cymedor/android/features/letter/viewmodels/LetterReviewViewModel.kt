/*
 * Backs the letter review and checkout screen: it mirrors the repository's letter draft, tracks
 * the send disclaimer and alerts, loads the sender, credits and payment methods, and uploads the
 * letter before buying any cart add-ons. Results reach the UI through LiveData holders, mostly of
 * Resource, which are set with value on the main thread and with postValue from IO coroutines.
 * OrderManager holds the shared cart (selected and available add-ons, gift card and credit state);
 * this class reads it for totals and clears it once an order is placed. A send runs uploadLetter,
 * then uploadLetterRequest, then onCreateLetterSuccess, which either finishes at once or continues
 * into tryAddonPurchaseRequest. Each of those finishing paths ends in a post to uploadState.
 */
package com.cymedor.android.features.letter.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.disclaimer.DisclaimerAlert
import com.cymedor.android.common.letter.data.OrderManager
import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import app.analytics2.EventRequest
import app.analytics2.EventType
import app.analytics2.AnalyticsEvent.StandardEvent
import app.analytics2.AnalyticsEvent.ContentEvent
import app.payment.ui.ErrorMessages
import userdata.UserDataRepository
import com.iterable.iterableapi.IterableEmbeddedManager
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.data.network.UserFacingValidationError
import com.cymedor.android.common.data.network.UserFacingValidationException
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.AddonPurchaseRequest
import com.cymedor.android.common.letter.model.AddonsModification
import com.cymedor.android.common.letter.model.GiftCard
import com.cymedor.android.common.letter.model.LetterCreateResponse
import com.cymedor.android.common.letter.model.LetterDraftCompat
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.letter.model.PostageDetailsJson
import com.cymedor.android.common.letter.model.SponsorGroupAvailabilityResponse
import com.cymedor.android.common.letter.model.UserCreditState
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.login.model.ProductDetails
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.elraDor.ElraDorRepository
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.AddCardRequest
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.RecentPaymentMethodResponse
import com.cymedor.android.common.wallet.PaymentRepository
import com.cymedor.android.common.wallet.network.model.PaymentRequest
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.common.letter.model.LetterParameters
import com.cymedor.android.common.letter.model.RecipientType
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.api.RestService
import com.cymedor.android.data.config.RemoteConfigManager
import com.cymedor.android.data.config.ui.ReviewOrderScreenConfig
import com.cymedor.android.data.model.OrderUploadState
import com.cymedor.android.data.remote.response.LetterSendDisclaimerStateResponse
import com.cymedor.android.features.home.letterDashboard.models.EmbeddedMessagePlacement
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Hilt builds this class with all of its collaborators. Every coroutine runs in viewModelScope, so
 * pending work is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class LetterReviewViewModel @Inject constructor(
    private val eventLogger: FirebaseEventSender,
    private val remoteConfigManager: RemoteConfigManager,
    private val orderManager: OrderManager,
    private val userDataRepository: UserDataRepository,
    private val userRepository: UserRepository,
    private val letterRepository: LetterRepository,
    private val paymentRepository: PaymentRepository,
    private val squadRepository: ElraDorRepository,
    private val iterableEmbeddedManager: IterableEmbeddedManager,
    private val restService: RestService,
) : ViewModel() {

    /**
     * Holds the latest draft from letterRepository.draftFlow and is written only by the collector
     * in init. It is null until the first emission, which is why the draft getters below fall back
     * to null, false or an empty string.
     */
    var draft: LetterDraftCompat? = null
        private set
    /**
     * Its available flag drives isLetterSponsored, which in turn gates canSendLetter,
     * sponsorCtaText and the payment check in uploadLetter.
     */
    private var sponsorGroupAvailability: SponsorGroupAvailabilityResponse? = null

    /**
     * loadPaymentMethods sets this to whether the card list was non-empty; getHasPaymentMethods
     * reads it.
     */
    private var mHasPaymentMethods = false
    /**
     * Holds the card used for add-on purchases. loadPaymentMethods or fetchNewPaymentMethods
     * choose it, or the UI sets it. uploadLetter asks for one when the cart has add-ons, and
     * tryAddonPurchaseRequest sends nothing without it.
     */
    private var paymentMethod: PaymentMethod? = null

    /**
     * Tracks the progress of loading the sender; it carries only a status and message, never data.
     */
    private var senderInfoLoaded = MutableLiveData<Resource<Void?>>()
    private var userCreditState = MutableLiveData<Resource<UserCreditState?>>()
    /**
     * Holds the outcome of a send. On SUCCESS it carries an OrderUploadState that is either a full
     * success or a partial one, holding the error, when the add-on purchase failed after the
     * letter was created.
     */
    private var uploadState = MutableLiveData<Resource<OrderUploadState?>>()
    /**
     * Holders typed Void? carry no payload: setting null only notifies observers that something
     * changed.
     */
    private var cartState = MutableLiveData<Void?>()
    private var paymentMethodRequiredState = MutableLiveData<Void?>()
    private var recentPaymentMethodData = MutableLiveData<Resource<PaymentMethod?>>()
    private var destinationInfoData = MutableLiveData<Resource<GenericResponse?>>()
    private var sponsorGroupData = MutableLiveData<Resource<SponsorGroupAvailabilityResponse?>>()
    private var usingSponsorshipState = MutableLiveData<Void?>()
    private var cardAddedTask = MutableLiveData<Resource<PaymentMethod?>>()
    private val draftFetchedTask = MutableLiveData<LetterDraftCompat?>()
    /**
     * Holds the count from the latest successful refreshUserCredits call, either account credits
     * or a squad's token count. It stays zero until one succeeds, and any positive value satisfies
     * the first test in canSendLetter.
     */
    private var numberOfCredits: Int = 0

    /**
     * Starts as an empty list so observers never receive null. refreshDisclaimerAlerts replaces it
     * only when the set of alert ids changes.
     */
    private val _disclaimerAlerts = MutableLiveData<List<DisclaimerAlert>>(emptyList())
    val disclaimerAlerts: LiveData<List<DisclaimerAlert>> = _disclaimerAlerts

    /**
     * Cleared to null before each create request. It is set from a UserFacingValidationException
     * when the create call fails with one.
     */
    private val _addressValidationError = MutableLiveData<UserFacingValidationError?>()
    val addressValidationError: LiveData<UserFacingValidationError?> = _addressValidationError

    /**
     * applyDisclaimerState resets this to false whenever the required flag or the text changes, so
     * an earlier acknowledgment never carries over to different wording.
     */
    private val _isDisclaimerAcknowledged = MutableLiveData(false)
    val isDisclaimerAcknowledged: LiveData<Boolean> = _isDisclaimerAcknowledged

    private val _isDisclaimerRequired = MutableLiveData(false)
    val isDisclaimerRequired: LiveData<Boolean> = _isDisclaimerRequired

    private val _disclaimerText = MutableLiveData("")
    val disclaimerText: LiveData<String> = _disclaimerText

    /**
     * Holds the ids of the alerts last published; refreshDisclaimerAlerts compares against it to
     * skip updates that add nothing.
     */
    private var lastAlertIds: Set<String> = emptySet()

    /**
     * Keeps draft in step with the repository for as long as viewModelScope lives, so every getter
     * reads whatever the flow emitted last.
     */
    init {
        viewModelScope.launch {
            letterRepository.draftFlow.collectLatest {
                draft = it
            }
        }
    }

    /**
     * A null required flag counts as not required. Example: required=true and acknowledged=false
     * give false, which also makes canSendLetter false.
     */
    fun isDisclaimerSatisfied(): Boolean =
        _isDisclaimerRequired.value != true || _isDisclaimerAcknowledged.value == true

    /**
     * The equality check skips the assignment when nothing changed, so observers are not notified
     * again of a value they already hold. This must run on the main thread because it sets value.
     */
    fun setDisclaimerAcknowledged(acknowledged: Boolean) {
        if (_isDisclaimerAcknowledged.value != acknowledged) {
            _isDisclaimerAcknowledged.value = acknowledged
        }
    }

    /**
     * Both outcomes go through applyDisclaimerState; a failure is treated like a disabled
     * disclaimer with no text.
     */
    fun loadDisclaimerState() {
        viewModelScope.launch {
            when (val result = restService.getLetterSendDisclaimerState()) {
                is Result.Success -> applyDisclaimerState(result.data)
                is Result.Failure -> applyDisclaimerState(null)
            }
        }
    }

    /**
     * Reads the embedded messages for the ALERTS placement synchronously; a null list becomes an
     * empty one.
     */
    fun refreshDisclaimerAlerts() {
        val messages = iterableEmbeddedManager.getMessages(EmbeddedMessagePlacement.ALERTS.id)
            .orEmpty()

        // Drops messages whose id or body is missing or blank; a blank title becomes null.
        val newAlerts = messages.mapNotNull { message ->
            val messageId = message.metadata.messageId?.takeIf { it.isNotBlank() }
                ?: return@mapNotNull null
            val body = message.elements?.body?.takeIf { it.isNotBlank() }
                ?: return@mapNotNull null
            DisclaimerAlert(
                id = messageId,
                title = message.elements?.title?.takeIf { it.isNotBlank() },
                body = body,
            )
        }
        // Only ids are compared, so the same ids with changed text publish nothing. Example: last
        // {a,b} and new {b,a} are equal sets, so the method returns early.
        val newIds = newAlerts.map { it.id }.toSet()
        if (newIds == lastAlertIds) return

        lastAlertIds = newIds
        _disclaimerAlerts.value = newAlerts
    }

    /**
     * A null response gives enabled=false and empty text, and blank display text also becomes
     * empty. Example: previously not required with empty text, then a response with enabled=true
     * and some text, gives stateChanged=true. Acknowledgment is then reset to false before the new
     * flags are published.
     */
    private fun applyDisclaimerState(response: LetterSendDisclaimerStateResponse?) {
        val enabled = response?.enabled == true
        val text = response?.displayText?.takeIf { !it.isBlank() }.orEmpty()
        val stateChanged = enabled != _isDisclaimerRequired.value || text != _disclaimerText.value
        if (stateChanged) _isDisclaimerAcknowledged.value = false

        _isDisclaimerRequired.value = enabled
        _disclaimerText.value = text
    }

    /**
     * Fire-and-forget: this returns before the repository has cleared the draft.
     */
    private fun clearDraft() {
        viewModelScope.launch {
            letterRepository.clearDraft()
        }
    }

    /**
     * Runs after addCard succeeds. It reloads the cards, selects the first one as the payment
     * method and reports it through cardAddedTask. Both returned failures and thrown exceptions
     * end as ERROR on that same holder, posted because this runs on IO.
     */
    private fun fetchNewPaymentMethods() {

        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            Timber.e("Caught $ex")
            cardAddedTask.postValue(Resource(Resource.Status.ERROR, null, ex.message ?: "Error"))
        }

        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            when (val result = paymentRepository.getCreditCards()) {
                is Result.Success -> {
                    val methods = result.data.map { PaymentMethod.withCard(it) }
                    if (methods.isNotEmpty()) {
                        methods.firstOrNull()?.let {
                            setPaymentMethod(it)
                            cardAddedTask.postValue(Resource(Resource.Status.SUCCESS, it, ""))
                        }
                    } else {
                        cardAddedTask.postValue(Resource(Resource.Status.ERROR, null, "Could not load newly added card"))
                    }
                }

                is Result.Failure -> {
                    Timber.e("Error fetching credit cards after adding: %s", result.error.message)
                    cardAddedTask.postValue(Resource(Resource.Status.ERROR, null, ErrorMessages.failureMessage(result)))
                }
            }
        }
    }

    // Runs the request on the IO dispatcher and suspends until it resumes the continuation.
    private suspend fun fetchPaymentMethods(): List<PaymentMethod> = suspendCoroutine { continuation ->
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            continuation.resumeWithException(ex)
        }

        // The request runs in its own child job of viewModelScope rather than in the caller's job.
        // A thrown exception reaches the handler, which resumes the waiting caller with it.
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            when (val result = paymentRepository.getCreditCards()) {
                is Result.Success -> {
                    // Every card is wrapped as a PaymentMethod; an empty list is a valid result.
                    continuation.resume(result.data.map { PaymentMethod.withCard(it) })
                }

                is Result.Failure -> {
                    // A returned failure becomes a thrown Exception, so loadPaymentMethods handles
                    // both kinds of failure in its catch.
                    continuation.resumeWithException(Exception(result.error.message))
                }
            }
        }
    }

    // Runs the request on the IO dispatcher and suspends until it resumes the continuation.
    private suspend fun fetchRecentPaymentMethod(): RecentPaymentMethodResponse? = suspendCoroutine { continuation ->
        recentPaymentMethodData.postValue(Resource(Resource.Status.LOADING, null, ""))
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            continuation.resumeWithException(ex)
        }

        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // A null response is passed through as it is; loadPaymentMethods then falls back to
            // the first card.
            when (val result = paymentRepository.getMostRecentPaymentMethod()) {
                is Result.Success -> {
                    continuation.resume(result.data)
                }

                is Result.Failure -> {
                    continuation.resumeWithException(Exception(result.error.message))
                }
            }
        }
    }

    /**
     * Loads the most recent payment method and the card list together. It selects the recent
     * method if there is one, else the first card. Example: recent null and cards [A,B] give A. No
     * recent method and no cards give null, but the status is still SUCCESS.
     */
    fun loadPaymentMethods() {
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            Timber.e("Caught $ex")
            recentPaymentMethodData.postValue(Resource(Resource.Status.ERROR, null, ex.message ?: "Error"))
        }
        // Set synchronously so LOADING shows before either request runs; the caller must be on the
        // main thread.
        recentPaymentMethodData.value = Resource(Resource.Status.LOADING, null, "")

        viewModelScope.launch(exceptionHandler) {
            // Both async requests start at once; awaiting the recent one first only orders the
            // reads, not the network calls.
            val recentRequest = async { fetchRecentPaymentMethod() }
            val methodsRequest = async { fetchPaymentMethods() }
            // A failure from either request is rethrown by await and is reported here as ERROR,
            // with no payment method chosen.
            try {
                val recent = recentRequest.await()
                val methods = methodsRequest.await()
                // This flag reflects only the card list, not whether a recent method came back.
                mHasPaymentMethods = methods.isNotEmpty()
                setPaymentMethod(recent?.getRecentPaymentMethod() ?: methods.firstOrNull())
                recentPaymentMethodData.postValue(Resource(Resource.Status.SUCCESS, getPaymentMethod(), ""))
            } catch (ex: Exception) {
                recentPaymentMethodData.postValue(Resource(Resource.Status.ERROR, null, ex.message ?: ""))
            }
        }
    }

    /**
     * Selected add-ons other than gift cards, used for per-item analytics. The gift card is logged
     * separately from orderManager.giftCard.
     */
    private val selectedNonGiftCardAddons: List<Addon>
        get() = orderManager.selectedAddons.filter { it.productType != Addon.ProductType.GIFTCARD }

    /**
     * Runs on the IO dispatcher after createLetter succeeds. It logs a purchase event for the gift
     * card and for each add-on, then sorts the selected add-ons by product type into the parts of
     * the add-on request. Finally it either completes the order or hands off to
     * tryAddonPurchaseRequest.
     */
    private fun onCreateLetterSuccess(response: LetterCreateResponse) {
        val giftCardOption = orderManager.giftCard
        // The first GiftCard argument is passed as null; sponsor, value and fee total are copied
        // from the cart's gift card.
        val giftCard = giftCardOption?.let { cart ->
            GiftCard(
                null,
                cart.sponsor,
                cart.currencyValue,
                cart.feeTotal,
            )
        }
        if (giftCardOption != null) {
            val context = false
            val eventBundle = FunnelEvents.giftCardParams(giftCardOption, null, context)
            // Copies the funnel bundle and adds a quantity of 1 for the purchase event.
            val parameters = Bundle(eventBundle).apply {
                putLong("quantity", 1L)
            }
            eventLogger.logEvent(
                EventRequest(
                    ContentEvent(
                        "purchase",
                        extras = parameters,
                    ),
                    StandardEvent(EventType.PURCHASE, giftCardOption.purchaseDescription, giftCardOption.feeTotal, FunnelEvents.defaultParams),
                ),
            )
        }

        // Postage add-ons without product details are skipped, and only the first converted one is
        // sent.
        val addons = orderManager.selectedAddons.filter { it.productType == Addon.ProductType.POSTAGE }
        val postageAddons = addons.mapNotNull { addon ->
            addon.productDetails?.let(PostageDetailsJson.Companion::from)
        }
        // Each newsletter add-on contributes its product details; those without details are
        // skipped.
        val newsletters = orderManager.selectedAddons
            .filter { it.productType == Addon.ProductType.NEWSLETTER }
            .mapNotNull { it.productDetails }
        // Modifications are sent by add-on id only.
        val modifications = orderManager.selectedAddons
            .filter { it.productType == Addon.ProductType.MODIFICATION }
            .map { AddonsModification(it.id) }

        val postageAddon = postageAddons.firstOrNull()
        val addon = selectedNonGiftCardAddons
        addon.forEach { selectedAddon ->
            val context = false
            // The standard purchase event is built only for add-ons with a price; an add-on
            // without a price can still get the content event.
            val standardEvent = selectedAddon.takeIf {
                it.productType != Addon.ProductType.GIFTCARD && it.getPrice() != null
            }?.let { StandardEvent(EventType.PURCHASE, it.title, it.getPrice(), FunnelEvents.defaultParams) }
            val eventBundle = FunnelEvents.addonParams(selectedAddon, null, context)
            val parameters = Bundle(eventBundle).apply {
                putLong("quantity", 1L)
            }
            // If the funnel bundle is null, the add-on gets no content event, though the standard
            // event may still be sent.
            val addonPurchaseEvent = eventBundle?.let {
                ContentEvent(
                    "purchase",
                    extras = parameters,
                )
            }
            eventLogger.logEvent(EventRequest(addonPurchaseEvent, standardEvent))
        }
        // With nothing to buy, the draft and cart are cleared and success is posted with the new
        // letter id. Example: selecting only a postage add-on makes postageAddon non-null and
        // takes the else branch.
        if (giftCard == null && newsletters.isEmpty() && postageAddon == null && modifications.isEmpty()) {
            resetMessage()
            uploadState.postValue(Resource(Resource.Status.SUCCESS, OrderUploadState.success(response.letterId), ""))
        } else {
            // Add-ons are bought against the id of the letter just created.
            response.letterId?.let {
                tryAddonPurchaseRequest(
                    it,
                    paymentMethod,
                    giftCard,
                    newsletters,
                    postageAddon,
                    modifications,
                )
            }
        }
    }

    /**
     * Clears both the saved draft and the shared cart.
     */
    private fun resetMessage() {
        clearDraft()
        resetOrder()
    }

    /**
     * Empties every cart field this class reads, including available add-ons, so cartHasAddons and
     * hasAvailableAddonsForPurchase become false afterwards.
     */
    private fun resetOrder() {
        orderManager.setRecipientType(RecipientType.NONE)
        orderManager.giftCard = null
        orderManager.creditState = null
        orderManager.selectedAddons.clear()
        orderManager.availableAddons.clear()
    }

    /**
     * Buys the add-ons for a letter that has already been created, using the cart data passed in.
     */
    private fun tryAddonPurchaseRequest(
        letterId: String,
        paymentMethod: PaymentMethod?,
        giftCard: GiftCard?,
        newsletters: List<ProductDetails>,
        postageAddon: PostageDetailsJson?,
        modifications: List<AddonsModification>,
    ) {
        // A payment method is a precondition; without one the method returns at once.
        if (paymentMethod == null) return

        val paymentRequest = PaymentRequest.from(paymentMethod)
        val request = AddonPurchaseRequest(
            paymentRequest,
            giftCard,
            newsletters,
            postageAddon,
            modifications,
        )
        // When the add-on total is exactly zero, the request is sent without payment details.
        if (orderManager.addonTotal() == 0.0) {
            request.payment = null
        }
        // A failed purchase is still posted as SUCCESS, because the letter exists. It carries a
        // partial state with the letter id, the error message and the gift card from the request.
        fun uploadAddonsFailure(ex: Throwable) {
            Timber.e("Caught $ex")
            uploadState.postValue(
                Resource(
                    Resource.Status.SUCCESS,
                    OrderUploadState.partial(letterId, ex.message, request.giftcard),
                    "",
                )
            )
        }

        val exceptionHandler = CoroutineExceptionHandler { _, ex -> uploadAddonsFailure(ex) }
        // The cart is reset before launching, so the arguments and the request built from them are
        // the only record of what is being bought.
        resetMessage()
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // Any exception from purchaseAddons goes to the handler and becomes the partial result
            // in place of the success post below.
            letterRepository.purchaseAddons(letterId, request)
            uploadState.postValue(Resource(Resource.Status.SUCCESS, OrderUploadState.success(letterId), ""))
        }
    }

    /**
     * Is true only when a disclaimer is both required and ticked; when none is required it is
     * false even if the box was ticked.
     */
    private fun uploadLetterRequest() {
        val acknowledged = _isDisclaimerRequired.value == true &&
            _isDisclaimerAcknowledged.value == true
        // Clears any earlier validation error before the new request starts.
        _addressValidationError.postValue(null)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = letterRepository.createLetter(acknowledged)) {
                is NetRequestStatus.Success -> onCreateLetterSuccess(result.value)
                is NetRequestStatus.Error -> {
                    // Only a UserFacingValidationException yields a validation error; any other
                    // failure posts null here and only its message to uploadState.
                    _addressValidationError.postValue((result.error as? UserFacingValidationException)?.validationError)
                    uploadState.postValue(Resource(Resource.Status.ERROR, null, result.error.message ?: ""))
                }
            }
        }
    }

    /**
     * Adds a card from the nonce, then fetchNewPaymentMethods reloads the cards and selects the
     * first one. cardAddedTask moves from LOADING to SUCCESS or ERROR.
     */
    fun addPaymentMethod(braintreeNonce: String) {
        cardAddedTask.value = Resource(Resource.Status.LOADING, null, "")
        val request = AddCardRequest(braintreeNonce)

        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            Timber.e("Caught $ex")
            cardAddedTask.postValue(Resource(Resource.Status.ERROR, null, ex.message ?: "Error"))
        }

        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            when (val result = paymentRepository.addCard(request)) {
                is Result.Success -> {
                    // Starts a second coroutine; this one ends without posting, leaving the final
                    // state to that call.
                    fetchNewPaymentMethods()
                }

                is Result.Failure -> {
                    Timber.e("Error adding credit card: %s", result.error.message)
                    cardAddedTask.postValue(Resource(Resource.Status.ERROR, null, ErrorMessages.failureMessage(result)))

                }
            }
        }
    }

    /**
     * Puts every available add-on whose parsed product key is POSTAGE into the cart.
     */
    fun addPostagePaidToCart() {
        orderManager.availableAddons.forEach { addon ->
            if (addon.productDetails?.parsedProductKey == ProductDetails.ProductKey.POSTAGE) {
                orderManager.addToCart(addon)
            }
        }
    }

    /**
     * Needs both a recipient city and a state. The state is cut at the first " - ", so "CA -
     * California" becomes "CA". A blank city or cut state stops the method before any state is
     * set.
     */
    fun checkSponsorGroupAvailability() {
        val city = draft?.recipient?.address?.city ?: return
        val state = draft?.recipient?.address?.state ?: return
        val cleanState = state.split(" - ").first().trim()
        if (city.isBlank() || cleanState.isBlank()) return

        sponsorGroupData.value = Resource(Resource.Status.LOADING, null, "")
        viewModelScope.launch(Dispatchers.IO) {
            sponsorGroupData.postValue(Resource(Resource.Status.LOADING, null, ""))
        }
    }

    /**
     * Loads the current user and stores them as the draft sender, then reloads the draft. Names
     * come from CurrentUser.getCurrent(), while the id and address come from the fetched data. A
     * thrown exception posts ERROR through the handler.
     */
    fun fetchCurrentUser() {
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            senderInfoLoaded.value = Resource(Resource.Status.ERROR, null, ex.message ?: "Error")
        }
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher and can set
        // value directly.
        viewModelScope.launch(exceptionHandler) {
            senderInfoLoaded.value = Resource(Resource.Status.LOADING, null, "")
            when (val result = userDataRepository.fetchCurrentUserDataV2()) {
                is NetRequestStatus.Success -> {
                    val currentUser = CurrentUser.getCurrent()
                    val user = LetterDraftUser(
                        userId = result.value.user.id,
                        firstName = currentUser?.firstName,
                        lastName = currentUser?.lastName,
                        fullName = currentUser?.fullName,
                        address = result.value.user.address,
                    )
                    letterRepository.setDraftSender(user)
                    senderInfoLoaded.value = Resource(Resource.Status.SUCCESS, null, "")
                }
                is NetRequestStatus.Error -> {
                    senderInfoLoaded.value = Resource(Resource.Status.ERROR, null, result.error.message ?: "")
                }
            }

            // getLetterDraft returns an error or null. On null, draftFetchedTask receives the
            // draft field, which is whatever the flow last delivered. This step also runs after a
            // failed user fetch, so it can replace the earlier status.
            letterRepository.getLetterDraft()?.let { error ->
                senderInfoLoaded.value = Resource(Resource.Status.ERROR, null, error.message)
            } ?: run {
                draftFetchedTask.value = draft
            }
        }
    }

    /**
     * Needs the recipient's zip code; without one the method returns before posting anything.
     */
    fun fetchDeliveryExceptionInfo() {
        val zipCode = recipientZipCode ?: return
        destinationInfoData.value = Resource(Resource.Status.LOADING, null, "")

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = letterRepository.getDestinationExceptionInfo(zipCode)) {
                is NetRequestStatus.Success -> {
                    destinationInfoData.postValue(Resource(Resource.Status.SUCCESS, result.value, ""))
                }
                is NetRequestStatus.Error -> {
                    destinationInfoData.postValue(Resource(Resource.Status.ERROR, null, result.error.message ?: ""))
                }
            }
        }
    }


    /**
     * Needs sponsorship, a positive credit count or a draft sponsor, and the disclaimer must be
     * satisfied as well. Example: 0 credits, not sponsored and no draft sponsor give false
     * whatever the disclaimer state.
     */
    val canSendLetter: Boolean
        get() = (isLetterSponsored || numberOfCredits > 0 || draft?.sponsor != null) &&
            isDisclaimerSatisfied()

    fun getCardAddedTask(): MutableLiveData<Resource<PaymentMethod?>> {
        return cardAddedTask
    }

    /**
     * Swaps the holder object itself; observers attached to the old object receive no further
     * updates.
     */
    fun setCardAddedTask(cardAddedTask: MutableLiveData<Resource<PaymentMethod?>>) {
        this.cardAddedTask = cardAddedTask
    }

    /**
     * Is true for any selected add-on, even a free one, or for a gift card; uploadLetter uses this
     * rather than cartRequiresPayment.
     */
    val cartHasAddons: Boolean
        get() = orderManager.selectedAddons.isNotEmpty() || orderManager.giftCard != null

    /**
     * Adds the gift card's purchase cost, or zero without one, to the add-on total. Example: no
     * gift card and add-ons totalling 2.5 give true.
     */
    val cartRequiresPayment: Boolean
        get() {
            val cartCost = (orderManager.giftCard?.purchaseCost ?: BigDecimal(0).toDouble())
            val addonCost = orderManager.addonTotal()
            return cartCost +  addonCost > 0
        }

    fun setCartState(cartState: MutableLiveData<Void?>) {
        this.cartState = cartState
    }

    fun getCartState(): MutableLiveData<Void?> {
        return cartState
    }

    /**
     * Credit state lives on the shared OrderManager, so everything holding that manager sees the
     * same value, and resetOrder clears it.
     */
    fun getCreditState(): UserCreditState? {
        return orderManager.creditState
    }

    fun setCreditState(creditState: UserCreditState?) {
        orderManager.creditState = creditState
    }

    fun setDestinationInfoData(destinationInfoData: MutableLiveData<Resource<GenericResponse?>>) {
        this.destinationInfoData = destinationInfoData
    }

    val draftAvailableSponsor: User?
        get() = draft?.availableSponsor

    fun getDraftFetchedTask(): MutableLiveData<LetterDraftCompat?> {
        return draftFetchedTask
    }

    /**
     * The draft getters read the mirrored draft and fall back to null or false while it is null.
     */
    val draftIsSquadLetter: Boolean
        get() = draft?.isSquadLetter ?: false

    val draftRecipient: LetterDraftUser?
        get() = draft?.recipient

    val draftSender: LetterDraftUser?
        get() = draft?.sender

    val draftSponsor: User?
        get() = draft?.sponsor

    val draftSquadId: String?
        get() = draft?.squadId

    val hasAvailableAddonsForPurchase: Boolean
        get() = orderManager.availableAddons.isNotEmpty()

    fun getHasPaymentMethods(): Boolean {
        return mHasPaymentMethods
    }

    fun getDestinationInfoData(): MutableLiveData<Resource<GenericResponse?>> {
        return destinationInfoData
    }

    fun getLetterMessage(): String {
        return draft?.message ?: ""
    }

    val letterParameters: LetterParameters?
        get() {
            return orderManager.getLetterParameters()
        }

    fun getOrderManager(): OrderManager {
        return orderManager
    }

    fun getPaymentMethod(): PaymentMethod? {
        return paymentMethod
    }

    fun setPaymentMethod(paymentMethod: PaymentMethod?) {
        this.paymentMethod = paymentMethod
    }

    fun getPaymentMethodRequiredState(): MutableLiveData<Void?> {
        return paymentMethodRequiredState
    }

    fun setPaymentMethodRequiredState(paymentMethodRequiredState: MutableLiveData<Void?>) {
        this.paymentMethodRequiredState = paymentMethodRequiredState
    }

    /**
     * Returns the price of the last POSTAGE add-on in the list, or "0.00" when there is none or
     * its price is null.
     */
    val postagePaidPrice: String
        get() {
            var price = "0.00"
            orderManager.availableAddons.forEach { addon ->
                if (addon.productDetails?.parsedProductKey == ProductDetails.ProductKey.POSTAGE) {
                    price = addon.getPrice() ?: "0.00"
                }
            }
            return price
        }

    fun setRecentPaymentMethodData(recentPaymentMethodData: MutableLiveData<Resource<PaymentMethod?>>) {
        this.recentPaymentMethodData = recentPaymentMethodData
    }

    /**
     * Uses Double.toString, so a total of 3.0 becomes "3.0", not "3.00".
     */
    fun getPurchaseTotal(): String {
        return orderManager.addonTotal().toString()
    }

    fun getRecentPaymentMethodData(): MutableLiveData<Resource<PaymentMethod?>> {
        return recentPaymentMethodData
    }

    val recipientContact: AddressBookContact?
        get() = draft?.addressBookContact

    val recipientZipCode: String?
        get() = draft?.recipientZipCode

    val reviewOrderScreenConfig: ReviewOrderScreenConfig?
        get() = remoteConfigManager.reviewOrderScreenConfig

    /**
     * With a gift card chosen, this returns a new list of the selected add-ons plus every
     * available gift-card add-on. Otherwise it returns the manager's own list object.
     */
    fun getSelectedAddons(): List<Addon> {
        return if (orderManager.giftCard != null) {
            val addons = ArrayList(orderManager.selectedAddons)
            val giftAddons = orderManager.availableAddons.filter {
                it.productType == Addon.ProductType.GIFTCARD
            }
            addons.addAll(giftAddons)
            addons
        } else {
            orderManager.selectedAddons
        }
    }

    fun setSenderInfoLoaded(senderInfoLoaded: MutableLiveData<Resource<Void?>>) {
        this.senderInfoLoaded = senderInfoLoaded
    }

    fun getSenderInfoLoaded(): MutableLiveData<Resource<Void?>> {
        return senderInfoLoaded
    }

    val senderInfoValid: Boolean
        get() = draft?.senderInfoValid ?: false

    /**
     * Is null unless the letter is sponsored.
     */
    val sponsorCtaText: String?
        get() {
            return if (isLetterSponsored) sponsorGroupAvailability?.copyCta else null
        }

    val isLetterSponsored: Boolean
        get() = sponsorGroupAvailability?.available == true

    fun getSponsorGroupAvailability(): SponsorGroupAvailabilityResponse? {
        return sponsorGroupAvailability
    }

    fun setSponsorGroupData(sponsorGroupData: MutableLiveData<Resource<SponsorGroupAvailabilityResponse?>>) {
        this.sponsorGroupData = sponsorGroupData
    }

    fun getSponsorGroupData(): MutableLiveData<Resource<SponsorGroupAvailabilityResponse?>> {
        return sponsorGroupData
    }

    /**
     * Returns the available add-ons not yet selected. With a gift card chosen, gift-card add-ons
     * are dropped too, since getSelectedAddons already lists them.
     */
    fun getUnselectedAddons(): List<Addon> {
        val addons = orderManager.availableAddons.filterNot { orderManager.selectedAddons.contains(it) }
        if (orderManager.giftCard == null) {
            return addons
        }
        return addons.filterNot {
            it.productType == Addon.ProductType.GIFTCARD
        }
    }

    fun setUploadState(uploadState: MutableLiveData<Resource<OrderUploadState?>>) {
        this.uploadState = uploadState
    }

    fun getUploadState(): MutableLiveData<Resource<OrderUploadState?>> {
        return uploadState
    }

    fun setUsingSponsorshipState(usingSponsorshipState: MutableLiveData<Void?>) {
        this.usingSponsorshipState = usingSponsorshipState
    }

    fun getUsingSponsorshipState(): MutableLiveData<Void?> {
        return usingSponsorshipState
    }

    fun setUserCreditState(userCreditState: MutableLiveData<Resource<UserCreditState?>>) {
        this.userCreditState = userCreditState
    }

    fun getUserCreditState(): MutableLiveData<Resource<UserCreditState?>> {
        return userCreditState
    }


    /**
     * Setting null only tells cartState observers that the cart changed.
     */
    fun giftCardSelectionUpdated() {
        cartState.value = null
    }

    /**
     * Fetches account-level credits and stores the count in numberOfCredits, so canSendLetter sees
     * it.
     */
    fun refreshUserCredits() {
        userCreditState.value = Resource(Resource.Status.LOADING, null, "")
        val handler = CoroutineExceptionHandler { _, ex ->
            Timber.e("Caught $ex")
            userCreditState.postValue(Resource(Resource.Status.ERROR, null, ex.message ?: "error"))
        }
        viewModelScope.launch(handler + Dispatchers.IO) {
            when (val result = userRepository.getUserCredits()) {
                is Result.Success -> {
                    numberOfCredits = result.data.credits
                    userCreditState.postValue(Resource(Resource.Status.SUCCESS, result.data, ""))
                }
                is Result.Failure -> {
                    userCreditState.postValue(Resource(Resource.Status.ERROR, null, ErrorMessages.failureMessage(result)))
                }
            }
        }
    }

    /**
     * Squad variant: the count is the squad's token count, wrapped in a UserCreditState with zero
     * as its second value.
     */
    fun refreshUserCredits(squadId: String?) {
        userCreditState.value = Resource(Resource.Status.LOADING, null, "")

        val handler = CoroutineExceptionHandler { _, ex ->
            Timber.e("Caught $ex")
            userCreditState.postValue(Resource(Resource.Status.ERROR, null, ex.message ?: "error"))
        }

        viewModelScope.launch(handler + Dispatchers.IO) {
            when (val result = squadRepository.getSingleElraDor(squadId ?: "")) {
                is Result.Success -> {
                    numberOfCredits = result.data.tokenCount
                    val creditState = UserCreditState(result.data.tokenCount, 0)
                    userCreditState.postValue(Resource(Resource.Status.SUCCESS, creditState, ""))
                }
                is Result.Failure -> {
                    userCreditState.postValue(Resource(Resource.Status.ERROR, null, ErrorMessages.failureMessage(result)))

                }
            }

        }
    }

    /**
     * Follows the purchase logging in onCreateLetterSuccess but sends begin_checkout and
     * INITIATE_PURCHASE events: one per non-gift add-on and one for the gift card.
     */
    fun logBeginCheckout() {
        val addons = selectedNonGiftCardAddons
        addons.forEach { selectedAddon ->
            val context = false
            val standardEvent = selectedAddon.takeIf {
                it.productType != Addon.ProductType.GIFTCARD && it.getPrice() != null
            }?.let { StandardEvent(EventType.INITIATE_PURCHASE, it.title, it.getPrice(), FunnelEvents.defaultParams) }
            val eventBundle = FunnelEvents.addonParams(selectedAddon, null, context)
            val parameters = Bundle(eventBundle).apply { putLong("quantity", 1L) }
            val addonPurchaseEvent = eventBundle?.let {
                ContentEvent(
                    "begin_checkout",
                    extras = parameters,
                )
            }
            eventLogger.logEvent(EventRequest(addonPurchaseEvent, standardEvent))
        }

        orderManager.giftCard?.let { cart ->
            val context = false
            val eventBundle = FunnelEvents.giftCardParams(cart, null, context)
            val parameters = Bundle(eventBundle).apply {
                putLong("quantity", 1L)
            }
            eventLogger.logEvent(
                EventRequest(
                    ContentEvent(
                        "begin_checkout",
                        extras = parameters,
                    ),
                    StandardEvent(EventType.INITIATE_PURCHASE, cart.purchaseDescription, cart.feeTotal, FunnelEvents.defaultParams),
                ),
            )
        }
    }

    /**
     * A cart with add-ons needs a payment method unless the letter is sponsored; otherwise
     * paymentMethodRequiredState fires and nothing is uploaded. Example: add-ons selected, no card
     * and not sponsored stop here, while the same cart with sponsorship goes on.
     */
    fun uploadLetter() {
        if (cartHasAddons && paymentMethod == null && !isLetterSponsored) {
            paymentMethodRequiredState.value = null
            return
        }

        // Set synchronously before the IO work so observers see LOADING first.
        uploadState.value = Resource(Resource.Status.LOADING, null, "")

        uploadLetterRequest()
    }

    /**
     * usingSponsorshipState fires at once, before the repository call has finished.
     */
    fun useSponsorship() {
        viewModelScope.launch {
            letterRepository.useSponsorship()
        }
        usingSponsorshipState.value = null
    }

    fun useTokensInsteadOfSponsorship() {
        viewModelScope.launch {
            letterRepository.removeSponsorship()
        }
        usingSponsorshipState.value = null
    }

    /**
     * Gift cards are ignored here; removeGiftCardSelection handles them. The loop looks for the
     * first selected add-on with the same newsType, logs a removal for the passed addon and
     * removes it. The break limits this to at most one removal, and cartState fires even when
     * nothing matched.
     */
    fun removeAddon(addon: Addon) {
        if (addon.productType == Addon.ProductType.GIFTCARD) return

        for (orderAddon in orderManager.selectedAddons) {
            if (addon.productDetails?.newsType != orderAddon.productDetails?.newsType) {
                continue
            }

            val context = false
            eventLogger.logEvent(FunnelEvents.removeFromCartEvent(addon, FunnelOrigin(FunnelOrigin.Origin.LETTER_REVIEW), context))

            orderManager.removeFromCart(addon)
            break
        }
        cartState.value = null
    }

    /**
     * Logs a removal only when a gift card exists, then clears it and signals cartState.
     */
    fun removeGiftCardSelection() {
        orderManager.giftCard?.let { cart ->
            val context = false
            val parameters = FunnelEvents.giftCardParams(cart, FunnelOrigin(FunnelOrigin.Origin.LETTER_REVIEW), context)
            eventLogger.logEvent(
                EventRequest(
                    ContentEvent("remove_from_cart", extras = parameters),
                ),
            )
        }
        orderManager.giftCard = null
        cartState.value = null
    }

    /**
     * Is true when a POSTAGE add-on is available and postage is not already in the cart; only the
     * first POSTAGE add-on found decides the result.
     */
    fun showPostagePaidAvalability(): Boolean {
        for (addon in orderManager.availableAddons) {
            if (addon.productDetails?.parsedProductKey != ProductDetails.ProductKey.POSTAGE) {
                continue
            }
            if (!orderManager.isPostagePaidAddOnInCart()) {
                return true
            }
            break
        }
        return false
    }

    /**
     * Fire-and-forget update of the draft's address from the chosen contact.
     */
    fun updateRecipient(contact: AddressBookContact) {
        viewModelScope.launch {
            letterRepository.setDraftAddress(contact)
        }
    }
}
