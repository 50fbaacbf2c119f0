/*
 * Defers an InfoCard.InfoBox call using a title string, an enabled flag, two more strings, an
 * action and a modifier captured at construction. invoke casts its first argument to the composer
 * and always passes hm.a_2.f(1) as flags.
 */
package app.newsletter.addons;

public final class BundleSheetContent implements f90.p_2 {
	public final boolean enabled;
	public final f90.a_2 onAction;
	public final String text;
	public final String subtitle;
	public final String footer;
	public final f2.j_2 modifier;

	/**
	 * The first string becomes text and the next two become subtitle and footer, and InfoBox
	 * receives them in that same order.
	 */
	public BundleSheetContent(String str, boolean z, String str2, String str3, f90.a_2 function0, f2.j_2 modifier, int i) {
		this.text = str;
		this.enabled = z;
		this.subtitle = str2;
		this.footer = str3;
		this.onAction = function0;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(1);
		InfoCard.InfoBox(this.text, this.enabled, this.subtitle, this.footer, this.onAction, this.modifier, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
