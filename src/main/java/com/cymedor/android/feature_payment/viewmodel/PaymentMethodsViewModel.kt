/*
 * Keeps three observable states for a payment-method screen: the card list, the result of adding a
 * card, and a chosen method. Each lives in a nullable MutableStateFlow that starts at null and is
 * exposed both as a StateFlow and as LiveData. Repository calls run in viewModelScope on the
 * injected IO dispatcher. Each call ends in SUCCESS or ERROR, and any thrown exception is turned
 * into ERROR by a per-call handler. Adding a card chains into reloading the card list and taking
 * its first entry as the new card.
 */
package com.cymedor.android.feature_payment.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.payment.ui.ErrorMessages
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.di.IoDispatcher
import com.cymedor.android.common.user.network.model.AddCardRequest
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.wallet.PaymentRepository
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.model.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
open class PaymentMethodsViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IViewModel() {

    /**
     * Null means nothing has been requested yet; the init block replaces it with LOADING at once.
     */
    val _paymentMethodsState = MutableStateFlow<Resource<List<PaymentMethod>>?>(null)
    /**
     * Stays null until addPaymentMethod first runs; after that it holds LOADING, then the new card
     * or an error.
     */
    val _cardAddedState = MutableStateFlow<Resource<PaymentMethod>?>(null)
    val _apiResultState = MutableStateFlow<PaymentMethod?>(null)

    val paymentMethodsState: StateFlow<Resource<List<PaymentMethod>>?> = _paymentMethodsState.asStateFlow()
    val cardAddedState: StateFlow<Resource<PaymentMethod>?> = _cardAddedState.asStateFlow()
    val apiResultState: StateFlow<PaymentMethod?> = _apiResultState.asStateFlow()

    /**
     * filterNotNull hides the initial null, so LiveData observers see only real Resources;
     * asLiveData collects only while there are active observers.
     */
    val paymentMethodsResource: LiveData<Resource<List<PaymentMethod>>> = paymentMethodsState.filterNotNull().asLiveData()
    val cardAdded: LiveData<Resource<PaymentMethod>> = cardAddedState.filterNotNull().asLiveData()
    /**
     * Not filtered, so both the initial null and a null passed to setResult reach observers.
     */
    val apiResultResource: LiveData<PaymentMethod?> = apiResultState.asLiveData()

    init {
        fetchPaymentMethods()
    }

    /**
     * Called from addPaymentMethod's coroutine after addCard succeeds; it launches its own
     * coroutine with its own handler and writes only to _cardAddedState.
     */
    private fun fetchNewPaymentMethods() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val errorMessage = throwable.message ?: "Error"
            _cardAddedState.value = Resource(Resource.Status.ERROR, null, errorMessage)
        }
        viewModelScope.launch(exceptionHandler + ioDispatcher) {
            when (val result = paymentRepository.getCreditCards()) {
                is Result.Success -> {
                    val paymentMethods = result.data.map { PaymentMethod.withCard(it) }
                    // With three cards returned, the first becomes the SUCCESS data and the other
                    // two are dropped; with none, the result is ERROR.
                    if (paymentMethods.isNotEmpty()) {
                        paymentMethods.first().let {
                            _cardAddedState.value = Resource(Resource.Status.SUCCESS, it, "")
                        }
                    } else {
                        _cardAddedState.value = Resource(
                            Resource.Status.ERROR,
                            null,
                            "Could not load newly added card"
                        )
                    }
                }

                is Result.Failure -> {
                    // The log gets the raw error message, while the state carries the text from
                    // ErrorMessages.failureMessage.
                    Timber.e("Error fetching credit cards after adding: %s", result.error.message)
                    _cardAddedState.value = Resource(
                        Resource.Status.ERROR,
                        null,
                        ErrorMessages.failureMessage(result)
                    )
                }
            }
        }
    }

    fun addPaymentMethod(braintreeNonce: String) {
        // Published before launching, so observers see LOADING at once; the later SUCCESS or ERROR
        // comes from this method or from fetchNewPaymentMethods.
        _cardAddedState.value = Resource(Resource.Status.LOADING, null, "")
        val addCreditCardRequest = AddCardRequest(braintreeNonce)
        // An exception thrown in the coroutine becomes ERROR with the throwable's message, or
        // "Error" when it has none.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val errorMessage = throwable.message ?: "Error"
            _cardAddedState.value = Resource(Resource.Status.ERROR, null, errorMessage)
        }
        viewModelScope.launch(exceptionHandler + ioDispatcher) {
            when (val result = paymentRepository.addCard(addCreditCardRequest)) {
                is Result.Success -> {
                    fetchNewPaymentMethods()
                }

                is Result.Failure -> {
                    Timber.e("Error adding credit card: %s", result.error.message)
                    _cardAddedState.value = Resource(
                        Resource.Status.ERROR,
                        null,
                        ErrorMessages.failureMessage(result)
                    )
                }
            }
        }
    }

    fun fetchPaymentMethods() {
        _paymentMethodsState.value = Resource(Resource.Status.LOADING, null, "")
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val errorMessage = throwable.message ?: "Error"
            _paymentMethodsState.value = Resource(Resource.Status.ERROR, null, errorMessage)
        }
        viewModelScope.launch(exceptionHandler + ioDispatcher) {
            when (val result = paymentRepository.getCreditCards()) {
                is Result.Success -> {
                    // Unlike fetchNewPaymentMethods, an empty list here gives SUCCESS with an
                    // empty list, not an error.
                    val paymentMethods = result.data.map { PaymentMethod.withCard(it) }
                    _paymentMethodsState.value = Resource(Resource.Status.SUCCESS, paymentMethods, "")
                }

                is Result.Failure -> {
                    _paymentMethodsState.value = Resource(
                        Resource.Status.ERROR,
                        null,
                        ErrorMessages.failureMessage(result)
                    )
                }
            }
        }
    }

    /**
     * Makes no repository call; it only stores the given method.
     */
    fun setResult(paymentMethod: PaymentMethod?) {
        _apiResultState.value = paymentMethod
    }
}
