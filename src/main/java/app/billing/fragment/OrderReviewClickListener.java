/*
 * Click handler that navigates to the order review destination, passing the view model's selected
 * payment-method position as creditCardPosition, or -1 when nothing is selected.
 */
package app.billing.fragment;

import android.os.Bundle;
import android.view.View;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.billingdetails.BillingDetailsFragment;

import androidx.navigation.NavController;

public final class OrderReviewClickListener implements View.OnClickListener {
	public final BillingDetailsFragment fragment;

	public OrderReviewClickListener(BillingDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		BillingDetailsFragment fragment = this.fragment;
		int position;
		Integer selectedPosition = fragment.getViewModel().getSelectedPaymentMethodPosition();
		// -1 is passed on when no payment method is selected
		if (selectedPosition != null) {
			position = selectedPosition.intValue();
		} else {
			position = -1;
		}
		// The controller is read at click time; getClass throws a NullPointerException on a null
		// controller before navigate is called.
		NavController navController = fragment.navController.getValue();
		Bundle args = new Bundle();
		args.putInt("creditCardPosition", position);
		navController.getClass();
		navController.navigate(R.id.order_review_action, args);
	}
}
