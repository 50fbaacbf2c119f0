/*
 * Shows a ToggleCard titled with the copy's title when one exists. When copy or its title is null,
 * it falls back to the select_a_bundle string resource. onRetry is passed as the card's callback,
 * and drawing is skipped through composer.H when composer.r rejects the flags.
 */
package app.newsletter.addons;

import app.ui8.ThemedComponents;

import com.cymedor.android.common.wallet.network.model.CreditBundles;

public final class CreditBundlesTitleContent implements f90.p_2 {
	public final CreditBundles.Copy copy;
	public final f90.a_2 onRetry;

	public CreditBundlesTitleContent(CreditBundles.Copy copy, f90.a_2 function0) {
		this.copy = copy;
		this.onRetry = function0;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int intValue = (Integer) o1;
		String stringResource;
		// (intValue & 3) != 2 is false only when the low two bits are 2, for example with intValue
		// 2 or 6.
		if (composer.r(intValue & 1, (intValue & 3) != 2)) {
			CreditBundles.Copy copy = this.copy;
			String title = copy != null ? copy.getTitle() : null;
			if (title == null) {
				// The fallback reads the resource through a0.g0_2.b with key -2054728912, while
				// the title branch opens and closes its own key, -2054729377, with an empty O/I
				// pair.
				stringResource = a0.g0_2.b(composer, -2054728912, com.cymedor.android.R.string.select_a_bundle, composer);
			} else {
				composer.O(-2054729377);
				composer.I();
				stringResource = title;
			}
			ThemedComponents.Instance.ToggleCard(null, stringResource, true, this.onRetry, null, composer, 384, 17);
		} else {
			composer.H();
		}
		return q80.w_2.a;
	}
}
