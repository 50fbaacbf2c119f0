/*
 * Base adapter that lists payment methods with one footer row after them, and holds the listener
 * for choosing a method.
 */
package app.ui.click

import accountdeletion.paymentmethod.PaymentMethodSelectionListener
import app.injection.RecyclerAdapterBase
import com.cymedor.android.common.user.network.model.PaymentMethod

abstract class PaymentMethodAdapter : RecyclerAdapterBase<PaymentMethod>() {
    var selectionListener: PaymentMethodSelectionListener? = null

    final override fun getItemViewType(position: Int): Int {
        // Any position at or past items.size is the footer. With two methods, positions 0 and 1
        // are methods and 2 is the footer.
        return if (position >= items.size) {
            FOOTER_TYPE
        } else
            PAYMENT_METHOD_TYPE
    }

    // One extra row for the footer after the payment methods
    final override fun getItemCount(): Int {
        return items.size + 1
    }

    companion object {
        const val FOOTER_TYPE = 1
        const val PAYMENT_METHOD_TYPE = 0
    }
}
