package app.membership

import com.cymedor.android.feature_payment.viewmodel.PaymentResult

/**
 * Turns a card into a payment nonce; the callback receives the nonce or the failure.
 */
interface LetterCallback {
    fun onSelect(number: String, expMonth: String, expYear: String, cvv: String, callback: (PaymentResult) -> Unit)
}
