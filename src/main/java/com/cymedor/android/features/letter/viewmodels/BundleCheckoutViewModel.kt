/*
 * Runs a checkout screen that buys either a credit bundle or a gift card with a saved or newly
 * added card. State lives in private MutableLiveData fields, exposed as read-only LiveData, and
 * each network call runs in viewModelScope on Dispatchers.IO and reports a Resource of LOADING,
 * SUCCESS or ERROR. setCreditBundle must run before setDiscountCode or purchaseBundle, and
 * giftCardPurchaseData must be assigned before addDigitalWalletItems or purchaseGiftCard.
 * loadPaymentMethods, addPaymentMethod or setPaymentMethod fill the selected payment method that
 * both purchase paths read. The first bundle given is kept so voidDiscountCode can restore it
 * after a discounted bundle replaces it.
 */
package com.cymedor.android.features.letter.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import model2.PromoCodeEvent
import app.core.ServiceHolder
import app.payment.ui.ErrorMessages.failureMessage
import com.cymedor.android.R
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.model.UserDashboard
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.AddCardRequest
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.RecentPaymentMethodResponse
import com.cymedor.android.common.wallet.BundleRepository
import com.cymedor.android.common.wallet.PaymentRepository
import com.cymedor.android.common.wallet.WalletRepository
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseRequest
import com.cymedor.android.common.wallet.network.model.GiftCardRequest
import com.cymedor.android.common.wallet.network.model.PaymentRequest
import com.cymedor.android.core_library.model.BundleLineItem
import com.cymedor.android.core_library.model.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class BundleCheckoutViewModel @Inject constructor(
    private val checkoutRepository: WalletRepository,
    private val paymentRepository: PaymentRepository,
    internal val bundleRepository: BundleRepository,
    private val userRepository: UserRepository,
    private val resourcesProvider: ServiceHolder,
) : ViewModel() {

    /**
     * Set by loadPaymentMethods to whether the card list came back non-empty; it is public and
     * writable, so screens can also overwrite it, and hasPaymentMethods just reads it.
     */
    var mHasPaymentMethods: Boolean = false
    /**
     * The bundle being bought, which may be the discounted copy returned by setDiscountCode; it
     * changes only through setCreditBundle.
     */
    var creditBundle: CreditBundle? = null
        private set
    /**
     * Assigned only while still null, so it keeps the first non-null bundle passed to
     * setCreditBundle and later calls do not overwrite it.
     */
    private var originalCreditBundle: CreditBundle? = null
    private val _userDashboard = MutableLiveData<Resource<UserDashboard>>()

    /**
     * Shared by both flows: setLineItemData fills it for a bundle and addDigitalWalletItems fills
     * it for a gift card, so whichever ran last wins.
     */
    private val mLineItemData = MutableLiveData<List<BundleLineItem>>()
    /**
     * On success its data holds the accepted code, which discountCode and isDiscountCodeActive
     * read back.
     */
    internal val mAppliedDiscountCode = MutableLiveData<Resource<String>>()
    internal val mAnalyticEvent = MutableLiveData<PromoCodeEvent>()
    internal val mPaymentMethodData = MutableLiveData<Resource<PaymentMethod>>()
    /**
     * Used by both purchase paths and also by getPaymentMethod to report that no payment method is
     * selected.
     */
    internal val mPurchaseResult = MutableLiveData<Resource<Void>>()

    private val mCardAdded = MutableLiveData<Resource<PaymentMethod>>()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so the gift card
     * flow must set it before building line items or purchasing.
     */
    lateinit var giftCardPurchaseData: GiftCardPurchaseData
    lateinit var provider: String


    /**
     * Called after a card is added: reloads the cards, treats the first one returned as the new
     * card, selects it through setPaymentMethod and reports it on mCardAdded.
     */
    private suspend fun fetchNewPaymentMethods() {
        when (val response = paymentRepository.getCreditCards()) {
            is Result.Success -> {
                val cards = response.data.map { PaymentMethod.withCard(it) }
                // An empty list after a successful add is reported as an error rather than as
                // success with no card.
                if (cards.isNotEmpty()) {
                    val newPaymentMethod = cards.first()
                    setPaymentMethod(newPaymentMethod)
                    mCardAdded.postValue(Resource(Resource.Status.SUCCESS, newPaymentMethod))
                } else {
                    mCardAdded.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            message = "Could not load newly added card"
                        )
                    )
                }
            }
            is Result.Failure -> {
                Timber.e("Error fetching credit cards after adding: %s", response.error.message)
                mCardAdded.postValue(
                    Resource(
                        Resource.Status.ERROR,
                        message = response.error.message!!
                    )
                )
            }
        }
    }

    // Runs the repository call on the IO dispatcher and suspends until it reports back.
    private suspend fun fetchPaymentMethods(): List<PaymentMethod> =
        suspendCoroutine { continuation ->
            val errorHandler = CoroutineExceptionHandler { _, throwable ->
                Timber.e("Caught $throwable")
                // An exception thrown inside the launched coroutine is passed to the waiting
                // caller instead of being lost in the launch.
                continuation.resumeWithException(throwable)
            }
            viewModelScope.launch(errorHandler + Dispatchers.IO) {
                // A Failure result is turned into an Exception so the try/catch in
                // loadPaymentMethods handles network failures and thrown errors the same way.
                when (val response = paymentRepository.getCreditCards()) {
                    is Result.Success -> continuation.resume(response.data.map { PaymentMethod.withCard(it) })
                    is Result.Failure -> continuation.resumeWithException(Exception(response.error.message))
                }
            }
        }

    // Runs the repository call on the IO dispatcher and suspends until it reports back.
    private suspend fun fetchRecentPaymentMethod(): RecentPaymentMethodResponse? =
        suspendCoroutine { continuation ->
            val errorHandler = CoroutineExceptionHandler { _, throwable ->
                Timber.e("Caught $throwable")
                continuation.resumeWithException(throwable)
            }
            viewModelScope.launch(errorHandler + Dispatchers.IO) {
                // The data may be null when there is no recent method, and loadPaymentMethods then
                // falls back to the first card.
                when (val recentResponse = paymentRepository.getMostRecentPaymentMethod()) {
                    is Result.Success -> continuation.resume(recentResponse.data)
                    is Result.Failure -> continuation.resumeWithException(Exception(recentResponse.error.message))
                }
            }
        }

    /**
     * Returns the selected method, or null after posting an error to mPurchaseResult, so both
     * purchase functions can simply return on null. It writes .value directly, so it has to be
     * called on the main thread.
     */
    private fun getPaymentMethod(): PaymentMethod? {
        val paymentMethod = mPaymentMethodData.value?.data
        if (paymentMethod == null) {
            mPurchaseResult.value =
                Resource(
                    Resource.Status.ERROR,
                    message = "Please select a payment method"
                )
        }
        return paymentMethod
    }

    /**
     * The dashboard request starts as soon as the ViewModel is created, before any screen observes
     * it.
     */
    init {
        getUserDashboard()
    }


    private fun getUserDashboard() {
        // LOADING is set synchronously so an observer never sees an empty value while the request
        // runs.
        _userDashboard.value = Resource(Resource.Status.LOADING, null)
        val errorHandler = CoroutineExceptionHandler { _, err ->
            _userDashboard.postValue(
                Resource(Resource.Status.ERROR, message = err.message ?: "Error")
            )
        }
        viewModelScope.launch(errorHandler + Dispatchers.IO) {
            when (val response = userRepository.getUserDashboard()) {
                is Result.Success -> {
                    val dashboard = response.data as UserDashboard
                    _userDashboard.postValue(Resource(Resource.Status.SUCCESS, data = dashboard))
                }
                is Result.Failure -> {
                    _userDashboard.postValue(
                        Resource(Resource.Status.ERROR, message = failureMessage(response))
                    )
                }
            }
        }
    }


    /**
     * Builds the bundle summary rows in this order: the item, an optional savings row, an optional
     * promotion row, an optional tax row, then the total. If creditBundle is null, it posts an
     * empty list.
     */
    private fun setLineItemData(hasPrepaidPostage: Boolean) {
        val newLineItemData = mutableListOf<BundleLineItem>()

        creditBundle?.run {
            // A bundle with multi-photo redemptions and zero credits gets a fixed resource string.
            // Otherwise the title is title-cased word by word, for example "  TEN   credits "
            // becomes "Ten Credits".
            val bundleTitle =
                if (multiPhotoRedemptions > 0 && credits == 0)
                    resourcesProvider.service.getString(R.string.multiphoto_line_item_title)
                else title.lowercase().trim().split("\\s+".toRegex())
                    .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }

            newLineItemData.add(
                BundleLineItem(
                    BundleLineItem.ItemType.ITEM,
                    bundleTitle,
                    originalPrice
                )
            )

            savings?.let {
                // The savings row is added only when the text is non-empty, not already negative
                // and not exactly "$0"; it is shown with a leading minus, so "$5.00" becomes
                // "-$5.00".
                if (it.isNotEmpty() && it.get(0) != '-' && it != "$0")
                    newLineItemData.add(
                        BundleLineItem(
                            BundleLineItem.ItemType.DISCOUNT,
                            "Savings",
                            "-${it}"
                        )
                    )
            }

            promotion?.run {
                newLineItemData.add(
                    BundleLineItem(
                        BundleLineItem.ItemType.DISCOUNT,
                        "Promotion",
                        discount
                    )
                )
            }

            // The tax row appears only when hasPrepaidPostage is true, which is the default in
            // setCreditBundle.
            if (hasPrepaidPostage) {
                newLineItemData.add(
                    BundleLineItem(
                        BundleLineItem.ItemType.ITEM,
                        "Tax ${tax.taxRate}",
                        tax.taxAmount
                    )
                )
            }
            newLineItemData.add(
                BundleLineItem(
                    BundleLineItem.ItemType.TOTAL,
                    "Total",
                    totalPrice
                )
            )
        }

        // postValue is used because setDiscountCode reaches this method from an IO coroutine.
        mLineItemData.postValue(newLineItemData)
    }

    /**
     * Sends the gift card purchase in the background and posts SUCCESS or a failure message to
     * mPurchaseResult, the same LiveData the bundle purchase uses.
     */
    private fun submitGiftCardPurchase(data: GiftCardPurchaseRequest) {
        val errorHandler = CoroutineExceptionHandler { _, err ->
            mPurchaseResult.value =
                Resource(
                    Resource.Status.ERROR, message = err.localizedMessage
                        ?: "error"
                )
        }
        viewModelScope.launch(errorHandler + Dispatchers.IO) {
            when (val response = checkoutRepository.purchaseGiftCard(data)) {
                is Result.Success -> {
                    mPurchaseResult.postValue(Resource(Resource.Status.SUCCESS, message = ""))
                }
                is Result.Failure -> {
                    mPurchaseResult.postValue(
                        Resource(Resource.Status.ERROR, message = failureMessage(response))
                    )
                }
            }
        }

    }

    /**
     * Shows the gift card amount, its fees and their sum, each formatted to two decimals; for
     * example 25.0 and 1.5 give "$25.00", "$1.50" and "$26.50". It assigns .value, so it must run
     * on the main thread.
     */
    fun addDigitalWalletItems() {
        val list = arrayListOf<BundleLineItem>()
        val giftCardAmount = BundleLineItem(
            BundleLineItem.ItemType.ITEM,
            "Gift Card",
            String.format("$%.2f", giftCardPurchaseData.selectedGiftCardAmount)
        )
        val fees = BundleLineItem(
            BundleLineItem.ItemType.ITEM,
            "Fees",
            String.format("$%.2f", giftCardPurchaseData.selectedGiftCardFees)
        )
        val total = BundleLineItem(
            BundleLineItem.ItemType.TOTAL,
            "Total",
            String.format(
                "$%.2f", giftCardPurchaseData.selectedGiftCardAmount
                        + giftCardPurchaseData.selectedGiftCardFees
            )
        )
        list.add(giftCardAmount)
        list.add(fees)
        list.add(total)

        mLineItemData.value = list
    }


    /**
     * Registers a card from a payment nonce. On success it chains into fetchNewPaymentMethods,
     * which both selects the new card and reports it on cardAdded.
     */
    fun addPaymentMethod(braintreeNonce: String) {
        mCardAdded.value = Resource(Resource.Status.LOADING)

        val addCardRequest = AddCardRequest(braintreeNonce)
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e("Caught $throwable")
        }
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            when (val response = paymentRepository.addCard(addCardRequest)) {
                is Result.Success -> {
                    fetchNewPaymentMethods()
                }
                is Result.Failure -> {
                    Timber.e("Error adding credit card: %s", response.error.message)
                    mCardAdded.postValue(
                        Resource(Resource.Status.ERROR, message = failureMessage(response))
                    )
                }
            }
        }
    }

    /**
     * The public properties below are read-only views of the mutable fields above, so screens
     * observe state but change it only through this class's methods.
     */
    val analyticEvent: LiveData<PromoCodeEvent>
        get() = mAnalyticEvent

    val appliedDiscountCode: LiveData<Resource<String>>
        get() = mAppliedDiscountCode

    val cardAdded: LiveData<Resource<PaymentMethod>>
        get() = mCardAdded

    /**
     * Null until a code is accepted; voidDiscountCode stores a SUCCESS with no data, which makes
     * this null again.
     */
    val discountCode: String?
        get() = mAppliedDiscountCode.value?.data

    val hasPaymentMethods: Boolean
        get() = mHasPaymentMethods

    val lineItemData: LiveData<List<BundleLineItem>>
        get() = mLineItemData

    val paymentMethodData: LiveData<Resource<PaymentMethod>>
        get() = mPaymentMethodData

    val purchaseResult: LiveData<Resource<Void>>
        get() = mPurchaseResult

    fun getUserDashboardData(): LiveData<Resource<UserDashboard>> = _userDashboard

    /**
     * True only when an accepted, non-empty code is stored.
     */
    fun isDiscountCodeActive(): Boolean {
        return (discountCode?.length ?: 0) > 0
    }

    /**
     * Only a never-set value counts as missing, so a LOADING or ERROR resource, or a SUCCESS with
     * null data, returns false.
     */
    fun isMissingPaymentMethod(): Boolean {
        return mPaymentMethodData.value == null
    }

    /**
     * Fetches the most recent payment method and the full card list in parallel. It selects the
     * recent one if present, otherwise the first card, otherwise null, which is posted as SUCCESS
     * with no data.
     */
    fun loadPaymentMethods() {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e("Caught $throwable")
            mPaymentMethodData.postValue(
                Resource(Resource.Status.ERROR, message = throwable.message ?: "")
            )
        }
        mPaymentMethodData.value = Resource(Resource.Status.LOADING)
        viewModelScope.launch(errorHandler + Dispatchers.IO) {
            // Both async calls run inside this scope, so if either one fails the other is
            // cancelled and the exception reaches the catch below, which posts an ERROR.
            coroutineScope {
                try {
                    val recentResponse = async { fetchRecentPaymentMethod() }
                    val paymentMethodsResponse = async { fetchPaymentMethods() }

                    val savedRecentPaymentMethod = recentResponse.await()
                    val paymentMethods = paymentMethodsResponse.await()

                    // Set before selection so hasPaymentMethods already reflects the loaded list
                    // when the selected method is posted.
                    mHasPaymentMethods = paymentMethods.isNotEmpty()

                    val mostRecent =
                        savedRecentPaymentMethod?.getRecentPaymentMethod() ?: paymentMethods.firstOrNull()

                    setPaymentMethod(mostRecent)
                } catch (exception: Exception) {
                    mPaymentMethodData.postValue(
                        Resource(Resource.Status.ERROR, message = exception.message ?: "")
                    )
                }
            }
        }
    }

    fun purchaseBundle() {
        // A missing payment method has already posted an error inside getPaymentMethod, so the
        // purchase stops before LOADING is shown.
        val paymentMethod = getPaymentMethod() ?: return
        mPurchaseResult.value = Resource(Resource.Status.LOADING)

        creditBundle?.let {
            val paymentRequest = PaymentRequest.from(paymentMethod)

            // The discount code is sent only when one was accepted, so the server prices the same
            // bundle the user saw.
            if (isDiscountCodeActive()) {
                paymentRequest.setDiscountCode(discountCode)
            }

            val errorHandler = CoroutineExceptionHandler { _, throwable ->
                mPurchaseResult.postValue(
                    Resource(Resource.Status.ERROR, message = throwable.message ?: "Error")
                )
            }
            viewModelScope.launch(errorHandler + Dispatchers.IO) {
                // The purchase uses the id of the current bundle, which may be the discounted copy
                // set by setDiscountCode.
                when (val response = bundleRepository.purchaseCreditBundle(it.id, paymentRequest)) {
                    is Result.Success -> {
                        mPurchaseResult.postValue(Resource(Resource.Status.SUCCESS))
                    }
                    is Result.Failure -> {
                        mPurchaseResult.postValue(
                            Resource(Resource.Status.ERROR, message = failureMessage(response))
                        )
                    }
                }
            }
        } ?: run {
            mPurchaseResult.value =
                Resource(
                    Resource.Status.ERROR,
                    message = "No Bundle selected"
                )
        }
    }


    /**
     * Builds a request from the selected payment method and giftCardPurchaseData, then hands it to
     * submitGiftCardPurchase. It returns early, after getPaymentMethod has posted an error, when
     * no method is selected.
     */
    fun purchaseGiftCard() {
        val paymentMethod = getPaymentMethod() ?: return
        mPurchaseResult.value = Resource(Resource.Status.LOADING)

        val paymentRequest = PaymentRequest.from(paymentMethod)
        val getFromGiftCardPurchaseData =
            GiftCardRequest.getFromGiftCardPurchaseData(giftCardPurchaseData)

        val giftCardPurchaseRequest: GiftCardPurchaseRequest =
            GiftCardPurchaseRequest(paymentRequest, getFromGiftCardPurchaseData)

        submitGiftCardPurchase(giftCardPurchaseRequest)
    }

    /**
     * Replaces the current bundle and rebuilds the line items. Only the first non-null bundle is
     * kept as the original, so repeated discount lookups never replace the bundle that
     * voidDiscountCode restores.
     */
    fun setCreditBundle(creditBundle: CreditBundle?, hasPrepaidPostage: Boolean = true) {
        if (originalCreditBundle == null) {
            originalCreditBundle = creditBundle
        }

        this.creditBundle = creditBundle
        setLineItemData(hasPrepaidPostage)
    }

    fun setDiscountCode(discountCode: String?) {
        // Empty or null codes are rejected locally without a network call.
        if (discountCode.isNullOrEmpty()) {
            this.mAppliedDiscountCode.value =
                Resource(
                    Resource.Status.ERROR,
                    message = "Code cannot be empty"
                )
            return
        }

        // A discount is looked up against the current bundle's id, so a bundle must already be
        // set.
        val bundle = creditBundle ?: run {
            mAppliedDiscountCode.value =
                Resource(
                    Resource.Status.ERROR,
                    message = "Please choose a credit bundle"
                )
            return
        }

        mAppliedDiscountCode.value = Resource(Resource.Status.LOADING)

        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            mAppliedDiscountCode.postValue(
                Resource(
                    Resource.Status.ERROR,
                    message = throwable.message ?: "Error"
                )
            )

        }
        viewModelScope.launch(errorHandler + Dispatchers.IO) {
            when (val response =
                bundleRepository.getCreditBundleWithDiscountCode(bundle.id, discountCode)) {
                is Result.Success -> {
                    // The accepted code is stored first and the discounted bundle is applied
                    // afterwards, which rebuilds the line items with its promotion row.
                    mAppliedDiscountCode.postValue(
                        Resource(Resource.Status.SUCCESS, data = discountCode)
                    )

                    // The analytics event carries the promotion's percentage and headline when the
                    // returned bundle has a promotion.
                    val event: PromoCodeEvent = PromoCodeEvent(
                        discountCode,
                        response.data.promotion?.discountPercentage,
                        response.data.promotion?.headline
                    )
                    mAnalyticEvent.postValue(event)
                    // Called from the IO thread with the default hasPrepaidPostage of true, so the
                    // tax row always appears after a discount is applied.
                    setCreditBundle(response.data)
                }
                is Result.Failure -> {
                    mAppliedDiscountCode.postValue(
                        Resource(Resource.Status.ERROR, message = failureMessage(response))
                    )
                    // A rejected code still produces an analytics event, but one that carries only
                    // the code.
                    val event = PromoCodeEvent(
                        discountCode,
                    )
                    mAnalyticEvent.postValue(event)
                }
            }
        }
    }

    /**
     * Always posts SUCCESS, even for null. Because it uses postValue, a read of
     * mPaymentMethodData.value right after this call can still see the old method.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod?) {
        this.mPaymentMethodData.postValue(Resource(Resource.Status.SUCCESS, data = paymentMethod))
    }

    fun voidDiscountCode() {
        // When the current bundle equals the original, no discount bundle has replaced it and
        // there is nothing to undo.
        if (originalCreditBundle == this.creditBundle) return

        // Restores the original bundle with the default tax row and clears the stored code, so
        // isDiscountCodeActive becomes false.
        this.setCreditBundle(originalCreditBundle)
        mAppliedDiscountCode.value = Resource(Resource.Status.SUCCESS, message = "")
    }

}
