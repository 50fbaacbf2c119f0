/*
 * Models a payment outcome as either success with a nonce or failure with a message.
 */
package com.cymedor.android.feature_payment.viewmodel

sealed interface PaymentResult {
    data class Success(val nonce: String) : PaymentResult
    data class Failure(val message: String) : PaymentResult
}
