/*
 * Click listener that reports a stored payment method and its position to a selection listener.
 */
package app.ui.click;

import android.view.View;

import accountdeletion.paymentmethod.PaymentMethodSelectionListener;

import com.cymedor.android.common.user.network.model.PaymentMethod;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final PaymentMethodSelectionListener listener;
    public final PaymentMethod paymentMethod;
    public final int position;

    public PaymentMethodClickListener(PaymentMethodSelectionListener listener, PaymentMethod paymentMethod, int position) {
        this.listener = listener;
        this.paymentMethod = paymentMethod;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A null listener makes the click a no-op. Otherwise the method and position fixed at
        // construction are passed along, so a new listener is needed if either changes.
        if (this.listener != null) {
            this.listener.onPaymentMethodSelected(this.paymentMethod, this.position);
        }
    }
}
