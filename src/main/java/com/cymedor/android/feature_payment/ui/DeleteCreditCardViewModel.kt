/*
 * Deletes a saved card through the payment repository and exposes the outcome as a nullable
 * Resource state flow. deleteCard sets LOADING at once on the calling thread, then on the injected
 * IO dispatcher sets SUCCESS or ERROR. resetDeleteCardTask returns the flow to null.
 */
package com.cymedor.android.feature_payment.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.ui.ErrorMessages
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.di.IoDispatcher
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.common.wallet.PaymentRepository
import com.cymedor.android.core_library.model.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteCreditCardViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Null means no deletion is in progress or waiting to be handled; Void because success carries
     * no data.
     */
    private val _deleteCardTask = MutableStateFlow<Resource<Void>?>(null)
    val deleteCardTask = _deleteCardTask.asStateFlow()

    fun deleteCard(card: BraintreeCard) {
        // Set before launching, so collectors see LOADING even before the coroutine starts.
        _deleteCardTask.value = Resource<Void>(Resource.Status.LOADING, null, "")
        viewModelScope.launch(ioDispatcher) {
            // Only the card's token is sent to the repository.
            when (val result = paymentRepository.deleteCard(card.token)) {
                is Result.Success -> {
                    _deleteCardTask.value = Resource<Void>(Resource.Status.SUCCESS, null, "")
                }
                is Result.Failure -> {
                    // Only ERROR carries a real message, taken from the failure; the other states
                    // use an empty one.
                    _deleteCardTask.value =
                        Resource<Void>(Resource.Status.ERROR, null, ErrorMessages.failureMessage(result))
                }
            }
        }
    }

    fun resetDeleteCardTask() {
        _deleteCardTask.value = null
    }
}
