/*
 * Handles a tap on a payment method row by notifying the adapter's selection listener, then
 * redrawing check marks directly on the visible rows instead of rebinding them. The tapped row
 * gets its brand icon plus a check on the right, and every other visible payment row is reset to
 * only its brand icon.
 */
package app.billing.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.feature_payment.model.CreditCardBrand

class PaymentMethodSelectionListener(
    private val adapter: PaymentMethodAdapter,
    private val position: Int,
    private val viewHolder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Runs first, so the listener gets the item at the position captured at bind time; a null
        // listener is skipped.
        adapter.selectionListener?.onPaymentMethodSelected(adapter.items[position], position)
        val resources = (viewHolder as PaymentMethodAdapter.PaymentMethodViewHolder)
            .binding
            .root
            .resources

        viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(
                CreditCardBrand.fromName(
                    adapter.items[position]?.card?.brand ?: ""
                ).drawableResId
            ),
            null,
            resources.getDrawable(R.drawable.payment_check, null),
            null
        )

        // The last item is the "add payment method" entry
        (0 until (adapter.itemCount - 1)).forEach {
            // Rows that are off screen or are not payment rows have no matching holder and are
            // skipped.
            val viewHolder = adapter.recyclerView.findViewHolderForAdapterPosition(it) as? PaymentMethodAdapter.PaymentMethodViewHolder ?: return@forEach
            // With itemCount 4 and a tap on row 1, rows 0 and 2 lose their check, and row 3, the
            // add row, is outside the loop's range.
            if (it != position) {
                viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(
                        CreditCardBrand.fromName(
                            adapter.items[it]?.card?.brand ?: ""
                        ).drawableResId,
                        null
                    ),
                    null,
                    null,
                    null
                )
            }
        }
    }
}
