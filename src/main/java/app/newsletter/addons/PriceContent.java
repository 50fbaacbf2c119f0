/*
 * Defers OrderCompletedScreen.ActionCard. The s2.d_2 value, a long colour, two strings and a click
 * callback are stored and passed in that order. The stored flags, with bit 1 added, go through
 * hm.a_2.f.
 */
package app.newsletter.addons;

public final class PriceContent implements f90.p_2 {
	public final s2.d_2 style;
	public final long color;
	public final String text;
	public final String label;
	public final f90.a_2 onClick;
	public final int flags;

	public PriceContent(s2.d_2 imageVector, long j, String str, String str2, f90.a_2 function0, int i) {
		this.style = imageVector;
		this.color = j;
		this.text = str;
		this.label = str2;
		this.onClick = function0;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		OrderCompletedScreen.ActionCard(this.style, this.color, this.text, this.label, this.onClick, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
