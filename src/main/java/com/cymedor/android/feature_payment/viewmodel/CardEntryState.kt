/*
 * Lists the five states card entry can be in: idle, two in-progress steps, success with a payment
 * method, or an error message.
 */
package com.cymedor.android.feature_payment.viewmodel

import com.cymedor.android.common.user.network.model.PaymentMethod

sealed interface CardEntryState {
    data object Idle : CardEntryState
    data object Tokenizing : CardEntryState
    data object SavingCard : CardEntryState
    data class Success(val paymentMethod: PaymentMethod) : CardEntryState
    data class Error(val message: String) : CardEntryState
}
