/*
 * Draws an InfoCard.InfoBox for a credit bundle and wires its click to onConfirm through a cached
 * CreditBundleClickAction. The flag z, passed both as InfoBox's second argument and to the click
 * action, is true only when isEnabled is false and both copy and bundle are present. The subtitle
 * shows the bundle's total price only in that case.
 */
package app.newsletter.addons;

import com.cymedor.android.common.wallet.network.model.CreditBundle;
import com.cymedor.android.common.wallet.network.model.CreditBundles;

public final class CreditBundleTotalContent implements f90.p_2 {
	public final boolean isEnabled;
	public final CreditBundles.Copy copy;
	public final CreditBundle bundle;
	public final String label;
	public final String price;
	public final f90.l_2 onConfirm;

	public CreditBundleTotalContent(boolean z, CreditBundles.Copy copy, CreditBundle creditBundle, String str, String str2, f90.l_2 function1) {
		this.isEnabled = z;
		this.copy = copy;
		this.bundle = creditBundle;
		this.label = str;
		this.price = str2;
		this.onConfirm = function1;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int intValue = (Integer) o1;
		boolean z = false;
		// Drawing happens only when composer.r accepts the flags from the second argument;
		// (intValue & 3) != 2 is false exactly when the low two bits equal 2, so flags 2 take the
		// H path.
		if (composer.r(intValue & 1, (intValue & 3) != 2)) {
			CreditBundle creditBundle = this.bundle;
			// isEnabled must be false for z to be set, so isEnabled true with both copy and bundle
			// present still gives z false.
			if (!this.isEnabled && this.copy != null && creditBundle != null) {
				z = true;
			}
			String totalPrice;
			// totalPrice stays null when the bundle or its total price is null, or when z is
			// false; with z false, the subtitle is null even if a price exists.
			if (creditBundle == null || (totalPrice = creditBundle.getTotalPrice()) == null || !z) {
				totalPrice = null;
			}
			// The | operators run all three checks on every pass. A true result from any of them,
			// or the q1.p_2.a_2.a marker from composer.z, builds a new click action.
			boolean changed = composer.a(z) | composer.B(creditBundle) | composer.N(this.onConfirm);
			Object rememberedValue = composer.z();
			if (changed || rememberedValue == q1.p_2.a_2.a) {
				rememberedValue = new CreditBundleClickAction(z, creditBundle, this.onConfirm);
				composer.s(rememberedValue);
			}
			f90.a_2 function0 = (f90.a_2) rememberedValue;
			// label is passed as the first string and price as the last, with null in the modifier
			// slot and 0 as flags.
			InfoCard.InfoBox(this.label, z, totalPrice, this.price, function0, null, composer, 0);
		} else {
			composer.H();
		}
		return q80.w_2.a;
	}
}
