// Stand-in for the Braintree card client (the payment SDK is not served here): it checks the card
// as a card form would (Luhn number, a month and a year not past, a 3-4 digit security code) and
// yields a nonce for it (its brand, last four digits and expiry). No payment service is reached; the backend stand-in keeps the card.
package app.payment.sdk

import android.content.Context
import app.membership.LetterCallback
import com.cymedor.android.feature_payment.viewmodel.PaymentResult
import java.time.YearMonth

class PaymentSdkClient(private val context: Context) : LetterCallback {
    override fun onSelect(number: String, expMonth: String, expYear: String, cvv: String, callback: (PaymentResult) -> Unit) {
        val digits = number.filter { it.isDigit() }
        val month = expMonth.trim().toIntOrNull()
        val year = expYear.trim().toIntOrNull()?.let { if (it < 100) 2000 + it else it }
        val result = when {
            digits.length !in 12..19 || !luhn(digits) -> PaymentResult.Failure("Credit card number is invalid")
            month == null || year == null || month !in 1..12 || YearMonth.of(year, month) < YearMonth.now() ->
                PaymentResult.Failure("Expiration date is invalid")
            cvv.trim().length !in 3..4 || cvv.any { !it.isDigit() } -> PaymentResult.Failure("CVV is invalid")
            else -> PaymentResult.Success("tokencc_${brand(digits)}_${digits.takeLast(4)}_${"%02d".format(month)}_$year")
        }
        callback(result)
    }

    private fun brand(digits: String): String = when {
        digits.startsWith("34") || digits.startsWith("37") -> "American Express"
        digits.startsWith("4") -> "Visa"
        digits.startsWith("5") -> "MasterCard"
        digits.startsWith("6") -> "Discover"
        else -> "Unknown"
    }

    private fun luhn(digits: String): Boolean =
        digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
}
