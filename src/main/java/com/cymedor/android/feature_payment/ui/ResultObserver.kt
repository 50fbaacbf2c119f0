/*
 * Runs as an extension on the payment screen so it can use the activity's view model directly.
 */
package com.cymedor.android.feature_payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.core_library.model.Resource

// Once a card deletion succeeds, clears the selected card and reloads the payment methods.
@Composable
fun PaymentMethodSelectActivity.ResultObserver(
    deleteCardTask: State<Resource<Void>?>,
    selectedCard: MutableState<BraintreeCard?>,
) {
    // Keying on the task value restarts the effect on each new Resource; null, LOADING and ERROR
    // values pass through with no action.
    LaunchedEffect(deleteCardTask.value) {
        val value = deleteCardTask.value
        if (value != null && value.isSuccess) {
            selectedCard.value = null
            paymentMethodsViewModel.fetchPaymentMethods()
        }
    }
}
