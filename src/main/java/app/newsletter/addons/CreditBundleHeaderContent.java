/*
 * Defers CreditFeatureList.showFeatureList with a title, a list and a modifier stored at
 * construction. invoke takes the composer from its first argument and always passes hm.a_2.f(1) as
 * flags.
 */
package app.newsletter.addons;

import java.util.List;

public final class CreditBundleHeaderContent implements f90.p_2 {
	public final String title;
	public final List items;
	public final f2.j_2 modifier;

	public CreditBundleHeaderContent(String str, List list, f2.j_2 modifier, int i) {
		this.title = str;
		this.items = list;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(1);
		CreditFeatureList.showFeatureList(this.title, this.items, this.modifier, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
