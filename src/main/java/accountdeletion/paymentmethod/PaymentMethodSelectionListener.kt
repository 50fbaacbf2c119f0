/*
 * Callback contract for picking a payment method, which may be null, with its list position, or
 * cancelling.
 */
package accountdeletion.paymentmethod

import com.cymedor.android.common.user.network.model.PaymentMethod

interface PaymentMethodSelectionListener {
    fun onPaymentMethodSelected(method: PaymentMethod?, position: Int)
    fun onCancel()
}
