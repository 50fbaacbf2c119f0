/*
 * Defers CreditBundleCards.BannerTitle. hm.a_2.f of the flags with bit 1 set goes first, then the
 * text, the composer from invoke, and the enabled flag last.
 */
package app.newsletter.addons;

public final class TextLabelContent implements f90.p_2 {
	public final String text;
	public final boolean enabled;
	public final int flags;

	public TextLabelContent(int i, String str, boolean z) {
		this.text = str;
		this.enabled = z;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		CreditBundleCards.BannerTitle(hm.a_2.f(this.flags | 1), this.text, composer, this.enabled);
		return q80.w_2.a;
	}
}
