/*
 * Zero-argument callback whose result depends on type: 0 builds a PaymentMethodAdapter with the
 * target BillingDetailsFragment as its selection listener and returns it, and any other value sets
 * the target MutableState to false and returns Unit.
 */
package app.billing.fragment;

import com.cymedor.android.feature_wallet.ui.fragment.billingdetails.BillingDetailsFragment;

import base.Unit;

import functions.Function0;

import app.ui7.MutableState;

public final class DialogStateCallback implements Function0 {
	public final int type;
	public final Object target;

	public DialogStateCallback(Object obj, int type) {
		this.type = type;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		switch (this.type) {
			case 0:
				BillingDetailsFragment it = (BillingDetailsFragment) this.target;
				PaymentMethodAdapter adapter = new PaymentMethodAdapter();
				adapter.selectionListener = it;
				return adapter;
			default:
				((MutableState) this.target).setValue(Boolean.FALSE);
				return Unit.INSTANCE;
		}
	}
}
