package app.newsletter.addons;

import com.cymedor.android.common.wallet.network.model.CreditBundle;

/**
 * Forwards its bundle to onSelect only when isEnabled is true and the bundle is non-null;
 * otherwise invoke does nothing. Either way it returns q80.w_2.a.
 */
public final class CreditBundleClickAction implements f90.a_2 {
	public final CreditBundle bundle;
	public final f90.l_2 onSelect;
	public final boolean isEnabled;

	public CreditBundleClickAction(boolean z, CreditBundle creditBundle, f90.l_2 function1) {
		this.isEnabled = z;
		this.bundle = creditBundle;
		this.onSelect = function1;
	}

	@Override
	public final Object invoke() {
		if (this.isEnabled && this.bundle != null) {
			this.onSelect.invoke(this.bundle);
		}
		return q80.w_2.a;
	}
}
