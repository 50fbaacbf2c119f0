/*
 * Holds the state for the billing details step, on top of the payment-method loading it inherits
 * from PaymentMethodsViewModel with the same repository and IO dispatcher. It exposes one payment
 * method as read-only LiveData backed by a private mutable holder. It also keeps the chosen list
 * position and the last listed methods. The selected gift card is read back from the stored
 * preferences as JSON each time it is asked for.
 */
package com.cymedor.android.feature_wallet.ui.fragment.billingdetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.letter.prefs.ContactPreferences
import com.cymedor.android.common.di.IoDispatcher
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.wallet.PaymentRepository
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.feature_payment.viewmodel.PaymentMethodsViewModel
import com.cymedor.android.feature_wallet.repository.model.GiftCardValues
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

@HiltViewModel
open class BillingDetailsViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    open val walletStore: ContactPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : PaymentMethodsViewModel(paymentRepository, ioDispatcher) {
    /**
     * Only this class can post values here, while observers get the read-only view below, so
     * outside code cannot push a state.
     */
    private val mSinglePaymentMethodResource = MutableLiveData<Resource<PaymentMethod>>()
    val singlePaymentMethodResource: LiveData<Resource<PaymentMethod>>
        get() = mSinglePaymentMethodResource
    /**
     * Stays null until a caller sets it, so readers must handle the no-selection case.
     */
    var selectedPaymentMethodPosition: Int? = null

    /** The methods the billing step listed last. */
    var paymentMethods: List<PaymentMethod>? = null

    val selectedGiftCard: GiftCardValues
        get() {
            // Android's getString can return null, so the elvis operator on the next line supplies
            // an empty string before decoding.
            val savedValues = walletStore.preferences.getString("selected_gift_card", "")
            // Nothing is cached, so each read decodes the latest stored JSON into a new
            // GiftCardValues instance.
            return Json.decodeFromString(GiftCardValues.serializer(), savedValues ?: "")
        }

}
