/*
 * Defers CreditFeatureList.showFeature for one CreditBundles.Feature. invoke casts its first
 * argument to the q1.p_2 composer and passes the stored flags, with bit 1 set, through hm.a_2.f.
 */
package app.newsletter.addons;

import com.cymedor.android.common.wallet.network.model.CreditBundles;

public final class CreditBundleFeatureContent implements f90.p_2 {
	public final CreditBundles.Feature feature;
	public final int flags;

	public CreditBundleFeatureContent(CreditBundles.Feature feature, int i) {
		this.feature = feature;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		CreditFeatureList.showFeature(this.feature, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
